/*
 * Shows a confirm dialog whose yes button runs confirmAction and then closes it, while the close
 * and no buttons only close it. Each of these closes leads to onDismiss, which runs dismissAction,
 * so a yes tap runs both callbacks with confirmAction first.
 */
package app.ui

import com.misalio.syrirel.R

import app.zennoto.ui.SetupDialog

import extensions.onClick

import android.content.DialogInterface
import app.databinding.FragmentSettingConflictDialogBinding
import app.style.applyStyle

/**
 * Confirmation dialog with close, no and yes buttons.
 */
class ConfirmDialogFragment : SetupDialog<FragmentSettingConflictDialogBinding>() {

    @JvmField
    var confirmAction: (() -> Unit)? = null

    @JvmField
    var dismissAction: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_setting_conflict_dialog

    override fun setupViews() {
        val confirmBinding = binding!!
        confirmBinding.ivClose.onClick { dismiss() }
        confirmBinding.tvNo.onClick { dismiss() }
        confirmBinding.tvYes.onClick {
            confirmAction?.invoke()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val ctx = context
        if (ctx != null) {
            dialog?.applyStyle(ctx)
            // Done only when a context is attached, and after that a touch outside the dialog also
            // closes it.
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
