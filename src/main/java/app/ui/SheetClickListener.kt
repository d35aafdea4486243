/*
 * Click handler for ConfirmDialogFragment buttons: type 0 only dismisses, type 1 runs
 * dismissAction first, and any other type runs confirmAction first. Null actions are skipped.
 */
package app.ui

import android.view.View

class SheetClickListener(private val dialog: ConfirmDialogFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> dialog.dismiss()
            1 -> {
                dialog.dismissAction?.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.confirmAction?.invoke()
                dialog.dismiss()
            }
        }
    }
}
