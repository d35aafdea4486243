package permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import com.misalio.syrirel.R

/**
 * A permission the device monitor may need, the SDK range in which it exists (inclusive) and how
 * to tell that it is granted.
 */
enum class PermissionType(
    val titleRes: Int,
    val minSdk: Int,
    val maxSdk: Int,
    val isGranted: (Context) -> Boolean,
) {
    BLUETOOTH_SCAN(R.string.permission_bluetooth_scan, 31, Int.MAX_VALUE, granted("android.permission.BLUETOOTH_SCAN")),
    BLUETOOTH_CONNECT(R.string.permission_bluetooth_connect, 31, Int.MAX_VALUE, granted("android.permission.BLUETOOTH_CONNECT")),
    ACCESS_FINE_LOCATION(R.string.permission_location, 1, 30, granted("android.permission.ACCESS_FINE_LOCATION")),
    ACCESS_BACKGROUND_LOCATION(R.string.permission_background_location, 29, 30, granted("android.permission.ACCESS_BACKGROUND_LOCATION")),
    IGNORE_BATTERY_OPTIMIZATION(R.string.permission_battery_optimization, 23, Int.MAX_VALUE, { context ->
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
    }),
    SYSTEM_ALERT_WINDOW(R.string.permission_overlay, 23, Int.MAX_VALUE, { context -> Settings.canDrawOverlays(context) }),
}

private fun granted(permission: String): (Context) -> Boolean =
    { context -> context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED }
