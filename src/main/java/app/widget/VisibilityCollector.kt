/*
 * Shows or hides parts of the active-device layout from a boolean setting; BatteryWidget passes
 * kind 0 for the device-name text and kind 1 for the signal row, and any kind other than 0 targets
 * the signal row.
 */
package app.widget

import app.databinding.*

import android.view.View
import app.databinding.ActiveDeviceBinding
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityCollector(
    private val kind: Int,
    private val binding: ActiveDeviceBinding,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val visible = value as Boolean
                // INVISIBLE rather than GONE keeps the layout from shifting when the flag changes.
                binding.tvAirpodsName.visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

            else -> {
                val visible = value as Boolean
                binding.lnSignal.visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }
}
