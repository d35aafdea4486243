package app.syrirel.ui

import app.ui.FixHomeDialog
import app.ui.FixHomeGuideDialog
import com.misalio.syrirel.ui.main.MainActivity

/**
 * Runs a deferred action on the permissions fragment; kind 0 shows the review dialog, 1 the
 * fix-home dialog, and any other the info dialog.
 */
class MainActivityAction(
    private val owner: PodPermissionsFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (owner.activity as MainActivity).showReviewDialog()
            }
            1 -> {
                FixHomeDialog().show(owner.childFragmentManager, FixHomeGuideDialog::class.java.canonicalName)
            }
            else -> {
                owner.showInfoDialog()
            }
        }
    }
}
