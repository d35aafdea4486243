package app.ui

import android.content.DialogInterface
import app.common.ViewClicks
import app.databinding.DialogConfirmBinding
import app.dialog.DialogWindows

/**
 * Confirmation dialog with close, no and yes buttons.
 */
class ConfirmDialogFragment : BindingDialogFragment<DialogConfirmBinding>() {

    @JvmField
    var confirmAction: (() -> Unit)? = null

    @JvmField
    var dismissAction: (() -> Unit)? = null

    override fun getLayoutId(): Int = 2131558504

    override fun bindViews() {
        val confirmBinding = binding!!
        ViewClicks.setOnClick(confirmBinding.ivClose) { dismiss() }
        ViewClicks.setOnClick(confirmBinding.tvNo) { dismiss() }
        ViewClicks.setOnClick(confirmBinding.tvYes) {
            // The confirm action runs before dismiss, and onDismiss then runs dismissAction as
            // well, so confirming triggers both.
            confirmAction?.invoke()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whether from close, no, yes or a touch outside.
        dismissAction?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val ctx = context
        // Window styling needs a context, so it is skipped while the fragment is detached.
        if (ctx != null) {
            dialog?.let { DialogWindows.applyStyle(it, ctx) }
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
