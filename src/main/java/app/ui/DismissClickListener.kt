/*
 * Dismisses the given dialog on click. Every kind value, 0 or any other, leads to the same
 * dismiss() call.
 */
package app.ui

import android.view.View
import androidx.fragment.app.DialogFragment

class DismissClickListener(val dialog: DialogFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
