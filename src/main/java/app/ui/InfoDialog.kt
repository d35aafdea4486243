package app.ui

import app.zennoto.ui.SetupDialog

import com.misalio.syrirel.R
import app.databinding.ImageTextRowBinding
import app.airpods.guide.ClickHandler
import app.style.applyStyle
import extensions.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SetupDialog::class)
class InfoDialog() : Hilt_InfoDialog<ImageTextRowBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_find_syrirel_error




    /** Told, when the user goes on, that the earbuds should now be out of the case and ears. */
    var onDismissCallback: ((Any?) -> Any?)? = null

    override fun setupViews() {
        binding.arrowIcon.onClick {
            dismiss()
        }
        binding.item.onClick { onDismissCallback?.invoke(true); ClickHandler(this, 26).onClick(it) }
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            dialog?.applyStyle(it)
            // Applied only when a context is present.
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
