/*
 * Shows a dialog whose title row and icon both only dismiss it. When a context is attached,
 * onStart styles the dialog and makes an outside touch cancel it.
 */
package app.ui

import app.databinding.TitleRowBinding
import com.misalio.syrirel.R
import app.style.applyStyle
import extensions.onClick

class OkDialogFragment : ListFragmentBase<TitleRowBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_dialog_no_device_found

    override fun setupViews() {
        binding.rowTitle.onClick { dismiss() }
        binding.iconRow.onClick { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            dialog?.applyStyle(ctx)
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
