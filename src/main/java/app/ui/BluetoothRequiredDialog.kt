/*
 * Dialog with two exits: tapping the title runs the optional onContinue callback and then
 * dismisses, while tapping the icon only dismisses; onStart styles the window and lets a touch
 * outside cancel it.
 */
package app.ui

import app.zennoto.ui.SetupDialog

import com.misalio.syrirel.R
import app.databinding.ImageTextRowBaseBinding
import app.style.applyStyle
import extensions.onClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SetupDialog::class)
class BluetoothRequiredDialog() : Hilt_BluetoothRequiredDialog<ImageTextRowBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_bluetooth_required_dialog




    /**
     * When left null, a tap on the title only dismisses, the same as the icon.
     */
    var onContinue: (() -> Unit)? = null

    override fun setupViews() {
        binding.title.onClick {
            onContinue?.invoke()
            dismiss()
        }
        binding.icon.onClick {
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        context?.let {
            dialog?.applyStyle(it)
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
