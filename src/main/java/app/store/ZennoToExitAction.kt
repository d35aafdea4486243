/*
 * Runs one of two exits from the store. Type 0 clears the activity's task stack and opens the main
 * screen, logging any exception instead of crashing. Every other type returns result code -1, the
 * platform's RESULT_OK, and closes the activity.
 */
package app.store

import android.content.Intent
import app.analytics.AnalyticsTracker
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import com.misalio.syrirel.ui.main.MainActivity

class ZennoToExitAction(
    val activity: ZennoToActivity,
    val type: Int
) : Function0<Unit> {

    override fun invoke() {
        when (this.type) {
            0 -> try {
                val intent = Intent(activity, MainActivity::class.java)
                activity.finishAffinity()
                activity.startActivity(intent)
            } catch (e: Exception) {
                AnalyticsTracker.logError(e)
            }
            else -> {
                activity.setResult(-1)
                activity.finish()
            }
        }
    }
}
