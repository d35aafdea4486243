/*
 * Shows a connect guide for one device model, using the model name read from the arguments bundle.
 * The name fills rightLabel, and two lookups turn it into a subtitle text and an icon drawable by
 * exact string match, each with a default for unknown names. The two lookups list different names,
 * so a name can match in one and fall to the default in the other. setupViews also wires leftLabel
 * to launch pairingInstruction in a coroutine, and gives titleText a ClickHandler.
 */
package app.ui

import com.misalio.syrirel.R
import app.airpods.guide.ClickHandler
import extensions.onClick
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.databinding.DeviceRowBinding

class ConnectGuideFragment() : BaseFragment<DeviceRowBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_dialog_connect_instruction

    /**
     * setupViews replaces this only when an arguments bundle exists, so a value assigned
     * beforehand survives only when arguments is null.
     */
    var modelName: String = ""
    /**
     * Invoked when tvGoToConnect is clicked, before the guide closes; while null, nothing runs.
     */
    var presenter: (() -> Unit)? = null

    override fun setupViews() {
        arguments?.let {
            // With no arguments bundle, modelName stays empty and both lookups below fall to their
            // else branches; a bundle without the key gives "SyriRel 1".
            modelName = it.getString(ARG_MODEL_NAME) ?: "SyriRel 1"
        }

        // Shows the raw name as given, so with no bundle the label is empty.
        binding.rightLabel.text = modelName

        // Set custom subtitle text based on model type
        val subtitle = when (modelName) {
            "SyriRel 1", "SyriRel 2" -> "Your SyriRel are ready to connect. Open the charging case near your device."
            "SyriRel 3" -> "Your SyriRel are ready to connect. Open the charging case near your device."
            "SyriRel Pro", "SyriRel Pro 2", "SyriRel 4" -> "Your SyriRel are ready to connect. Open the charging case near your device."
            "SyriRel 4 ANC" -> "Your SyriRel are ready to connect. Open the charging case near your device."
            "SyriRel Pro 2 USB-C" -> "Your SyriRel are ready to connect. Open the charging case near your device."
            "SyriRel Max", "SyriRel Max USB-C" -> "Ensure your SyriRel Max are charged and ready."

            "PowerBeats 3", "PowerBeasts 4" -> "Your Powerbeats are ready. Turn them on by pressing the power button."
            "Powerbeats Pro" -> "Your Powerbeats Pro are ready. Keep them in their charging case"
            "Beats Fit Pro" -> "Your Beats Fit Pro are ready. Keep them in their charging case."

            "Beats Solo 3" -> "Your Beats Solo 3 are ready. Turn on your Beats Solo 3."
            "Beats Studio 3" -> "Your Beats Studio 3 are ready. Turn on your Beats Studio 3."
            "Beats X" -> "Your Beats X are ready. Take your Beats X out of the case."
            "Beats Flex" -> "Your Beats Flex are ready. Take your Beats Flex out of the case."
            else -> "Your SyriRel are ready to connect. Open the charging case near your device."
        }
        // The subtitle match above is exact and case-sensitive. "*SyriRel (Gen 1)" is not listed
        // there, so it gets the else text, while the icon lookup below does match it.
        binding.subtitleText.text = subtitle

        // Set custom icon based on model type
        val iconRes = when (modelName) {
            "SyriRel 1", "SyriRel 2", "*SyriRel (Gen 1)", "*SyriRel (Gen 2)" -> R.drawable.syrirel1
            "*SyriRel (Gen 3)", "SyriRel 3" -> R.drawable.airpodpro
            "SyriRel Pro", "*SyriRel Pro (Gen 1)", "*SyriRel Pro (Gen 2)" -> R.drawable.airpodpro
            "SyriRel Pro 2" -> R.drawable.airpodpro
            "SyriRel Pro 2 USB-C" -> R.drawable.airpodpro
            "SyriRel 4" -> R.drawable.airpodpro
            "SyriRel 4 ANC" -> R.drawable.airpodpro
            "SyriRel Max", "SyriRel Max USB-C" -> R.drawable.airpodmax
            "PowerBeats 3", "PowerBeasts 4" -> R.drawable.beatspro
            "Beats Fit Pro" -> R.drawable.earbud
            "Beats Flex", "Beats X" -> R.drawable.beatsflex
            "Beats Solo 3", "Beats Studio 3" -> R.drawable.airpodmax
            else -> R.drawable.syrirel1
        }
        // Several names share one drawable, e.g. "SyriRel 3" and "SyriRel Pro 2" both give
        // airpodpro, and "Beats Solo 3" gives airpodmax. Any unlisted name, including the empty
        // default, gives syrirel1.
        binding.iconImage.setImageResource(iconRes)

        // The coroutine is bound to the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed. Inside launch a bare this would be the coroutine scope, hence
        // the qualified this@ConnectGuideFragment.
        binding.leftLabel.onClick { lifecycleScope.launch { binding.pairingInstruction(this@ConnectGuideFragment) } }

        // A new ClickHandler is built on each setupViews call.
        binding.titleText.onClick(ClickHandler(this, 25))
    }

    companion object {
        /**
         * This is the bundle key setupViews reads. Being private, only code in this class can name
         * it.
         */
        private const val ARG_MODEL_NAME = "ARG_MODEL_NAME"
    }
}
