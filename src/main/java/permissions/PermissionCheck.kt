/*
 * Gives each permission check a sealed object that can be called with a Context and returns
 * whether it is granted: exemption from battery optimization, or the right to draw overlays.
 */
package permissions

import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import app.config.AppConstants

sealed class PermissionCheck : Function1<Context, Boolean> {

    override fun invoke(context: Context): Boolean {
        // The when covers every sealed subclass, so a new object needs a branch here.
        return when (this@PermissionCheck) {
            is BatteryOptimization -> {
                val manager = context.getSystemService(
                    Context.POWER_SERVICE
                ) as PowerManager
                // Checks the app's own package, taken from AppConstants rather than the context.
                manager.isIgnoringBatteryOptimizations(AppConstants.packageName)
            }

            is OverlayPermission -> Settings.canDrawOverlays(context)
        }
    }

    data object BatteryOptimization : PermissionCheck()

    data object OverlayPermission : PermissionCheck()
}
