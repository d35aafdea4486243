/*
 * Routes a ConfirmDialog click by its fixed label. Labels 0 and 1 only dismiss. Label 2 sets
 * alreadyShowPopUpReview, calls onYesClicked, then dismisses. Any other label does the same but
 * calls onNoClicked.
 */
package app.ui

import android.view.View

class DialogClickListener(
    private val dialog: ConfirmDialog,
    private val label: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (label) {
            0 -> this.dialog.dismiss()
            1 -> this.dialog.dismiss()
            2 -> {
                // The flag is written before the callback, so it is already stored when the
                // listener runs.
                val prefs = this.dialog.appSharePreference
                prefs.alreadyShowPopUpReview = true
                this.dialog.listener?.onYesClicked()
                this.dialog.dismiss()
            }
            else -> {
                val prefs = this.dialog.appSharePreference
                prefs.alreadyShowPopUpReview = true
                this.dialog.listener?.onNoClicked()
                this.dialog.dismiss()
            }
        }
    }
}
