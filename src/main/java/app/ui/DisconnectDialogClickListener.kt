/*
 * Handles clicks for DisconnectDialogFragment: kind 1 runs onDisconnect, if set, before
 * dismissing, and every other kind only dismisses.
 */
package app.ui

import android.view.View

class DisconnectDialogClickListener(private val owner: DisconnectDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.dismiss()
            1 -> {
                owner.onDisconnect?.invoke()
                owner.dismiss()
            }
            else -> owner.dismiss()
        }
    }
}
