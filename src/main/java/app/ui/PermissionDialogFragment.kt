package app.ui

import app.databinding.ImageTwoTextBaseBinding
import app.style.applyStyle
import app.zennoto.ui.SetupDialog
import com.misalio.syrirel.R
import extensions.onClick

/**
 * Explains a missing permission, named in ARG_PERMISSION_NAME; its button runs
 * [onConfirmCallback], which asks for the permission or opens the settings that grant it, and
 * closes the dialog.
 */
class PermissionDialogFragment : SetupDialog<ImageTwoTextBaseBinding>() {

    var onConfirmCallback: (() -> Any?)? = null

    override fun getLayoutId(): Int = R.layout.fragment_missing_permission_dialog

    override fun setupViews() {
        // The arguments must be set, or requireArguments throws. A missing name is formatted as
        // "null".
        binding.subtitle.text = getString(R.string.permission_missing_message, requireArguments().getString("ARG_PERMISSION_NAME"))
        binding.title.onClick(DialogActionListener(this, 1))
        binding.image.onClick(DialogActionListener(this, 0))
    }

    override fun onStart() {
        super.onStart()
        // The style is applied only while a context exists.
        context?.let { dialog?.applyStyle(it) }
    }
}
