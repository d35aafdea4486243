package app.pods.ui

import android.view.View
import app.ui.NativeAdDialogFragment
import com.misalio.syrirel.ui.main.MainActivity

/**
 * The main screen's callbacks: kind 0 follows the purchase state (a buyer's banner goes), kind 1
 * is back (the exit confirm), kind 2 the connect-type choice (true for a paired device).
 */
class MainActivityCallback(private val mainActivity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Every kind other than 0 and 1 reaches the pair dialog, not only 2.
        when (kind) {
            // Kind 0 casts the value to Boolean, so a null or non-Boolean value throws here; false
            // leaves the banner in place.
            0 -> if (value as Boolean) {
                mainActivity.binding.bottomAdLayout.removeAllViews()
                mainActivity.binding.bottomAdLayout.visibility = View.GONE
            }
            1 -> NativeAdDialogFragment().apply {
                // The activity finishes only through the dialog's yes, never straight from back.
                onYes = { mainActivity.finish() }
            }.show(mainActivity.supportFragmentManager, NativeAdDialogFragment::class.java.canonicalName)
            else -> mainActivity.showPairDialog(value as Boolean)
        }
    }
}
