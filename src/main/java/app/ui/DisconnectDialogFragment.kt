/*
 * Shows the disconnect dialog. The title click runs onDisconnect, if the caller set it, and then
 * dismisses, while the icon and subtitle only dismiss. Once a context is attached, onStart styles
 * the dialog and lets an outside touch cancel it.
 */
package app.ui

import app.databinding.CardHeaderBinding
import com.misalio.syrirel.R
import app.style.applyStyle
import extensions.onClick

class DisconnectDialogFragment : DialogFragmentBase<CardHeaderBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_dialog_disconnect_syrirel

    var onDisconnect: (() -> Unit)? = null

    override fun setupViews() {
        binding.iconImage.onClick { dismiss() }
        binding.titleText.onClick {
            onDisconnect?.invoke()
            dismiss()
        }
        binding.subtitleText.onClick { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            dialog?.applyStyle(ctx)
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
