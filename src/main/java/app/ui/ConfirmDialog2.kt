package app.ui

import com.misalio.syrirel.R
import app.databinding.ImageTextRowBaseBinding
import app.style.applyStyle
import app.util.setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDialog2() : BaseDialogFragment<ImageTextRowBaseBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_bluetooth_required_dialog




    /**
     * Called before the dialog is dismissed; closing with the close icon never calls it.
     */
    var onContinue: (() -> Unit)? = null

    override fun setupViews() {
        binding.tvContinue.setOnClick {
            onContinue?.invoke()
            dismiss()
        }
        binding.ivClose.setOnClick {
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        context?.let {
            dialog?.applyStyle(it)
            // Set after the style is applied, and only while a context exists.
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
