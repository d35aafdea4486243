/*
 * Restyles a widget binding from a numeric theme id: the badge gets the case icon for that id, and
 * ids of 5 or more switch icons and text to their active look while lower ids use the inactive
 * look. Each emitted value restyles the whole view, so the latest theme is what shows.
 */
package app.widget

import app.databinding.*

import androidx.viewbinding.ViewBinding
import app.databinding.ActiveDeviceBinding
import app.databinding.DeviceImageBinding
import app.util.IconResHelper
import com.misalio.syrirel.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 requires an ActiveDeviceBinding and any other kind a DeviceImageBinding. A mismatched binding
 * makes the cast throw.
 */
internal class ThemeColorCollector(
    private val kind: Int,
    private val binding: ViewBinding,
    private val activeColor: Int,
    private val inactiveColor: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Any Number is accepted and truncated with toInt; a non-numeric value makes the
                // cast throw.
                val theme = (value as Number).toInt()
                val activeBinding = binding as ActiveDeviceBinding
                activeBinding.badgeIcon.setBackgroundResource(
                    IconResHelper.getCaseIconRes(theme)
                )
                // Example: theme 5 picks the active drawables and activeColor, while theme 4 picks
                // the inactive ones and inactiveColor.
                val active = theme >= 5
                // Each icon view is paired with its drawable for the current state, and all four
                // are set in one pass.
                mapOf(

                    Pair(
                        activeBinding.batteryIcon,
                        if (active) R.drawable.small_battery_active else R.drawable.small_battery_inactive
                    ),
                    Pair(
                        activeBinding.caseIcon,
                        if (active) R.drawable.small_case_active else R.drawable.small_case_inactive
                    ),
                    Pair(
                        activeBinding.deviceIcon,
                        if (active) R.drawable.small_buds_active else R.drawable.small_buds_inactive
                    ),
                    Pair(
                        activeBinding.statusIcon,
                        if (active) R.drawable.small_noise_control_active else R.drawable.small_noise_control_inactive
                    ),
                ).forEach { (target, iconRes) -> target.setBackgroundResource(iconRes) }
                // All five text views take the same color, so the device name, battery levels and
                // signal change together.
                listOf(
                    activeBinding.tvAirpodsName,
                    activeBinding.leftBatteryText,
                    activeBinding.rightBatteryText,
                    activeBinding.caseBatteryText,
                    activeBinding.tvSignal,
                ).forEach { text ->
                    text.setTextColor(if (active) activeColor else inactiveColor)
                }
            }

            else -> {
                val theme = (value as Number).toInt()
                // Only the badge, the five text views and the status icon are restyled in this
                // layout.
                val smallBinding = binding as DeviceImageBinding
                smallBinding.badgeIcon.setBackgroundResource(
                    IconResHelper.getCaseIconRes(theme)
                )
                val active = theme >= 5
                listOf(
                    smallBinding.tvAirpodsName,
                    smallBinding.rightBatteryText,
                    smallBinding.caseBatteryText,
                    smallBinding.leftBatteryText,
                    smallBinding.signalText
                ).forEach { text ->
                    text.setTextColor(if (active) activeColor else inactiveColor)
                }

                smallBinding.statusIcon.setBackgroundResource(
                    if (active) R.drawable.small_noise_control_active else R.drawable.small_noise_control_inactive
                )
            }
        }
    }
}
