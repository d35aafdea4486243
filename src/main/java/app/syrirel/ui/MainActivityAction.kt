/*
 * Runs one deferred step for PermissionFragment, chosen by kind: 0 opens MainActivity's review
 * dialog, 1 shows ZennoToScreen as a child dialog tagged with its class name, and any other value
 * shows the info dialog.
 */
package app.syrirel.ui

import app.ui.ZennoToScreen
import com.misalio.syrirel.ui.main.MainActivity

class MainActivityAction(
    private val owner: PermissionFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Casts the host activity, so the fragment must be attached to MainActivity.
            0 -> {
                (owner.activity as MainActivity).showReviewDialog()
            }
            1 -> {
                ZennoToScreen().show(owner.childFragmentManager, ZennoToScreen::class.java.canonicalName)
            }
            else -> {
                owner.showInfoDialog()
            }
        }
    }
}
