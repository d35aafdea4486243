/*
 * Handles clicks for NativeAdDialogFragment: kind 0 runs onYes, if set, without dismissing, and
 * any other kind dismisses.
 */
package app.ui

import android.view.View

class NativeAdDialogClickListener(private val owner: NativeAdDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.onYes?.invoke()
            1 -> owner.dismiss()
            else -> owner.dismiss()
        }
    }
}
