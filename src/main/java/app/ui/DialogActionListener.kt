/*
 * Routes a click to its PermissionDialogFragment: kind 0 only dismisses, while any other kind runs
 * onConfirmCallback if set and then dismisses.
 */
package app.ui

import android.view.View

class DialogActionListener(private val owner: PermissionDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.dismiss()
            else -> {
                owner.onConfirmCallback?.invoke()
                owner.dismiss()
            }
        }
    }
}
