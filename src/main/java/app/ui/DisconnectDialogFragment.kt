package app.ui

import app.databinding.CardHeaderBinding
import com.misalio.syrirel.R
import dialogs.DialogUtils
import util.setClickListener

class DisconnectDialogFragment : DialogFragmentBase<CardHeaderBinding>() {

    override val layoutId: Int get() = R.layout.fragment_dialog_disconnect_syrirel

    /**
     * Invoked only by the disconnect button, before the dialog dismisses. If null, the button just
     * dismisses.
     */
    var onDisconnect: (() -> Unit)? = null

    override fun setupViews() {
        binding.ivClose.setClickListener { dismiss() }
        binding.tvDisconnect.setClickListener {
            onDisconnect?.invoke()
            dismiss()
        }
        binding.tvCancel.setClickListener { dismiss() }
    }

    /**
     * Window setup is reapplied on each start and is skipped while detached from a context.
     */
    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            dialog?.let { DialogUtils.setupWindow(it, ctx) }
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
