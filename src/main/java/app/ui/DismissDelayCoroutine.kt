/*
 * Waits 3 s, then checks state once. A failed SwitchDeviceInfo reports false and dismisses, a
 * succeeded SoundDeviceInfo reports true and dismisses, and an idle StatefulDeviceInfo shows
 * lnButton. The checks run in that order and the first match wins; any other state does nothing.
 */
package app.ui

import android.view.View
import app.airpods.DeviceState
import app.airpods.StatefulDeviceInfo
import app.device.SoundDeviceInfo
import device.SwitchDeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DismissDelayCoroutine(
    private val state: Any?,
    private val dialog: SoundPlayerDialog
) {
    /**
     * Declared as a CoroutineScope extension, so callers invoke it inside with(...) from a
     * launched coroutine.
     */
    suspend fun CoroutineScope.run() {
        delay(3000L)
        if (state is SwitchDeviceInfo && state.hasFailed()) {
            dialog.onDismissCallback?.invoke(false)
            dialog.dismiss()
        } else if (state is SoundDeviceInfo && state.hasSucceeded()) {
            dialog.onDismissCallback?.invoke(true)
            dialog.dismiss()
        } else if (state is StatefulDeviceInfo && state.getState() == DeviceState.IDLE) {
            val view = dialog.binding!!.lnButton
            view.setVisibility(View.VISIBLE)
        }
    }
}
