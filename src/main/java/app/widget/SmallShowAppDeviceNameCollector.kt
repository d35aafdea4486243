/*
 * Collects the device-name visibility setting, shown by default, into the host's small binding;
 * run suspends for as long as the flow keeps emitting.
 */
package app.widget

import app.databinding.DeviceImageBinding

internal class SmallShowAppDeviceNameCollector(
    private val host: SmallBatteryWidget,
    private val binding: DeviceImageBinding,
) {
    suspend fun run() {
        host.appSharePreference.preferences2.getBoolean(
            "SHOW_APP_DEVICE_NAME_WIDGET",
            true,
        ).asFlow().collect(
            SmallVisibilityCollector(0, binding)
        )
    }
}
