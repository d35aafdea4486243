/*
 * Builds the AirPods pairing guide by filling six text cards and wiring one help link. Each card
 * reads its text from a string resource and passes it, with a list of phrases, to
 * IconResHelper.buildSpannable. The returned text is then set on that card's view in the binding.
 * The phrase lists are literal substrings of the expected resource text, step numbers like "1."
 * included, so a string resource that is reworded may need its list reworded too.
 */
package app.airpods.guide

import app.databinding.*

import app.zennoto.ui.ViewBindingFragment

import app.databinding.FragmentSetupBinding
import com.misalio.syrirel.R
import app.util.IconResHelper
import extensions.onClick

/**
 * AirPods pairing guide screen.
 */
class AirPodsSetupFragment : ViewBindingFragment<FragmentSetupBinding>() {

    /**
     * Points the fragment at the fragment_setup layout, whose views the binding fields below refer
     * to.
     */
    override fun getLayoutId(): Int = R.layout.fragment_setup

    /**
     * Fills the cards in screen order: settings, earbuds, Max, Bluetooth pairing, done and
     * troubleshooting. The help link gets a ClickHandler built with this fragment and code 0. Each
     * setText call replaces the text the layout held, so running this again rebuilds the same
     * content instead of appending to it.
     */
    override fun initViews() {
        // Help link
        binding.lnAndroidHelp.onClick(ClickHandler(this, 0))

        // --- Settings card ---
        binding.textSettings.setText(
            IconResHelper.buildSpannable(
                source = getString(R.string.guide_t_syrirel_settings),
                boldTerms = listOf(
                    "Settings",
                    "Bluetooth & Device Connections",
                    "Bluetooth ON",
                    "1.",
                    "2.",
                    "3.",
                ),
            ),
        )

        // --- AirPods (earbuds) card ---
        binding.textAirPods.setText(
            IconResHelper.buildSpannable(
                source = getString(R.string.guide_t_syrirel_syrirel),
                boldTerms = listOf(
                    "For AirPods & AirPods Pro:",
                    "close the lid",
                    "press & hold the pairing button",
                    "1.",
                    "2.",
                ),
            ),
        )

        // --- AirPods Max card ---
        binding.textAirPodsMax.setText(
            IconResHelper.buildSpannable(
                source = getString(R.string.guide_t_syrirel_syrirel_max),
                boldTerms = listOf(
                    "For AirPods Max:",
                    "Noise Control button",
                ),
            ),
        )

        // --- Bluetooth card ---
        binding.textBluetooth.setText(
            IconResHelper.buildSpannable(
                source = getString(R.string.guide_t_syrirel_bluetooth),
                boldTerms = listOf(
                    "Bluetooth settings",
                    "AirPods",
                    "Pair",
                    "Connected",
                    "1.",
                    "2.",
                    "3.",
                    "4.",
                ),
            ),
        )

        // --- Done card ---
        binding.textReady.setText(
            IconResHelper.buildSpannable(
                source = getString(R.string.guide_t_syrirel_ready),
                boldTerms = listOf(
                    "Your AirPods are now ready to use!",
                ),
            ),
        )

        // --- Troubleshooting card ---
        binding.textAutoConnect.setText(
            IconResHelper.buildSpannable(
                source = getString(R.string.guide_t_syrirel_trouble_shoot),
                boldTerms = listOf(
                    "this app",
                    "Bluetooth & Notification permissions",
                    "Auto-Connect",
                    "\u00b7",
                ),
            ),
        )
    }
}
