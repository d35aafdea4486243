/*
 * Click handler that dismisses the fragment as a PowerModeDialog when type is 0; other types do
 * nothing.
 */
package app.ui

import android.view.View
import androidx.fragment.app.Fragment

class DialogCloseClickListener(private val fragment: Fragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> (fragment as PowerModeDialog).dismiss()
        }
    }
}
