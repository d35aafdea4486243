/*
 * Maps a switch turning on to a LatencyMode by description: 0 gives BALANCED, 1 gives LOW_POWER,
 * and any other value gives LOW_LATENCY. Turning a switch off does nothing.
 */
package app.ui

import android.widget.CompoundButton
import audio.LatencyMode

class PowerModeListener(
    private val dialog: PowerModeDialog,
    private val description: Int
) : android.widget.CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton, isChecked: Boolean) {
        when (description) {
            0 -> {
                if (isChecked) {
                    this.dialog.setPowerMode(LatencyMode.BALANCED)
                }
            }
            1 -> {
                if (isChecked) {
                    this.dialog.setPowerMode(LatencyMode.LOW_POWER)
                }
            }
            else -> {
                // Only the low-latency choice also clears batterySaverMode.
                if (isChecked) {
                    this.dialog.setPowerMode(LatencyMode.LOW_LATENCY)
                    val prefs = this.dialog.appSharePreference
                    prefs.batterySaverMode = false
                }
            }
        }
    }
}
