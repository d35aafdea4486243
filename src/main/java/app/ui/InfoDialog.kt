package app.ui

import com.misalio.syrirel.R
import app.databinding.InfoBinding
import app.style.applyStyle
import app.util.setOnClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoDialog() : BaseInfoDialog<InfoBinding>() {

    override val layoutId: Int
        get() = R.layout.info




    override fun setupViews() {
        binding.ivClose.setOnClick {
            dismiss()
        }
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
