package app.monitor

import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.reaction.ReactionSetting
import app.settings.BackgroundAccess
import app.settings.GeneralSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import permissions.PermissionType

/** Tells which permissions the chosen settings still need. */
class DeviceMonitor(
    val context: Context,
    private val generalSettings: GeneralSettings,
    private val reactionSetting: ReactionSetting,
) {
    val powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * Its value only exists to make combine emit again; the number itself is never read.
     */
    private val rechecks = MutableStateFlow(0)

    /**
     * The missing permissions, read again on every change of the settings they depend on and on
     * each recheck(). Background location, battery optimization and the monitor's notification
     * count only when the app may watch in the background (ALWAYS), drawing over other apps only
     * while the popup is on.
     */
    val permissionFlow: Flow<Set<PermissionType>> = combine(
        generalSettings.backgroundAccess.asFlow(),
        reactionSetting.showPopup.asFlow(),
        rechecks,
    ) { access, showPopup, _ ->
        val sdk = Build.VERSION.SDK_INT
        // toSet keeps insertion order, so the set follows PermissionType's declaration order.
        PermissionType.values().filter { permission ->
            val needed = when (permission) {
                PermissionType.ACCESS_BACKGROUND_LOCATION, PermissionType.IGNORE_BATTERY_OPTIMIZATION,
                PermissionType.POST_NOTIFICATIONS -> access == BackgroundAccess.ALWAYS
                PermissionType.SYSTEM_ALERT_WINDOW -> showPopup
                else -> true
            }
            // A permission counts only inside its SDK range, so one outside it is never reported
            // missing.
            needed && permission.minSdk <= sdk && sdk <= permission.maxSdk && !permission.isGranted(context)
        }.toSet()
    }

    /** Reads the permissions again, after the user came back from granting one. */
    fun recheck() {
        // Always changes the value, so the StateFlow emits; assigning an equal value would not.
        rechecks.value++
    }
}
