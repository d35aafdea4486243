package permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import com.misalio.syrirel.R

/**
 * A permission the device monitor may need, the SDK range in which it exists (inclusive) and how
 * to tell that it is granted. [manifestPermission] is what a runtime request asks for; the two
 * special permissions are granted in their settings screens instead.
 */
enum class PermissionType(
    val titleRes: Int,
    val minSdk: Int,
    val maxSdk: Int,
    val manifestPermission: String,
    val descriptionRes: Int,
    val icon: Int,
    val isGranted: (Context) -> Boolean = granted(manifestPermission),
) {
    /**
     * These ranges are inclusive.
     */
    BLUETOOTH_SCAN(R.string.permission_bluetooth_scan, 31, Int.MAX_VALUE, "android.permission.BLUETOOTH_SCAN", R.string.permission_bluetooth_description, R.drawable.ic_permission_bluetooth),
    BLUETOOTH_CONNECT(R.string.permission_bluetooth_connect, 31, Int.MAX_VALUE, "android.permission.BLUETOOTH_CONNECT", R.string.permission_bluetooth_description, R.drawable.ic_permission_bluetooth),
    /**
     * The location entries end at 30 and the Bluetooth entries start at 31, so no SDK needs both.
     */
    ACCESS_FINE_LOCATION(R.string.permission_location, 1, 30, "android.permission.ACCESS_FINE_LOCATION", R.string.permission_location_description, R.drawable.ic_permission_location),
    /**
     * Background location applies only on SDK 29 and 30.
     */
    ACCESS_BACKGROUND_LOCATION(R.string.permission_background_location, 29, 30, "android.permission.ACCESS_BACKGROUND_LOCATION", R.string.permission_location_description, R.drawable.ic_permission_location),
    /**
     * Notifications need a runtime grant only from SDK 33.
     */
    POST_NOTIFICATIONS(R.string.permission_notifications, 33, Int.MAX_VALUE, "android.permission.POST_NOTIFICATIONS", R.string.permission_notifications_description, R.drawable.ic_permission_notifications),
    /**
     * The power manager reports the exemption, so a checkSelfPermission result would not show it.
     */
    IGNORE_BATTERY_OPTIMIZATION(R.string.permission_battery_optimization, 23, Int.MAX_VALUE, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", R.string.permission_battery_optimization_description, R.drawable.ic_permission_battery, { context ->
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
    }),
    /**
     * The overlay grant is read from Settings, not from checkSelfPermission.
     */
    SYSTEM_ALERT_WINDOW(R.string.permission_overlay, 23, Int.MAX_VALUE, "android.permission.SYSTEM_ALERT_WINDOW", R.string.permission_overlay_description, R.drawable.ic_permission_overlay, { context -> Settings.canDrawOverlays(context) }),
    ;

    /** The permission's key in a runtime request's result. */
    val key: String get() = manifestPermission
}

/**
 * This is the default check: the app holds the runtime permission.
 */
private fun granted(permission: String): (Context) -> Boolean =
    { context -> context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED }
