/*
 * Waits 2.5 seconds, then starts the intent that SplashActivity.getNextIntent builds for this
 * activity.
 */
package app.splash.flow

import com.misalio.syrirel.ui.splash.SplashActivity

import kotlinx.coroutines.delay

suspend fun SplashActivity.navigateAfterDelay() {
    delay(2500)
    val i = SplashActivity.getNextIntent(this@navigateAfterDelay)
    startActivity(i)
}
