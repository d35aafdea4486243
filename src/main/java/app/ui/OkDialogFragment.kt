package app.ui

import app.databinding.TitleRowBinding
import com.misalio.syrirel.R
import dialogs.DialogUtils
import util.setClickListener

class OkDialogFragment : ListFragmentBase<TitleRowBinding>() {

    override val layoutId: Int get() = R.layout.fragment_dialog_no_device_found

    override fun setupViews() {
        binding.tvOk.setClickListener { dismiss() }
        binding.ivClose.setClickListener { dismiss() }
    }

    /**
     * Runs on every start, so window setup is reapplied each time; does nothing while detached
     * from a context.
     */
    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            dialog?.let { DialogUtils.setupWindow(it, ctx) }
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
