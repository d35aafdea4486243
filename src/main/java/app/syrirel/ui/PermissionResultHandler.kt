/*
 * Handles activity results for PermissionFragment, with kind deciding how the result is read. Kind
 * 0 takes one Boolean for the most recently added permission. Kind 1 takes a map from permission
 * keys to grant flags. Kind 2 and any other value ignore the result and ask the system about the
 * battery optimization and overlay exemptions. Runtime grants go into
 * viewModel.grantedPermissions, while the two exemptions go into viewModel.selected. Every branch
 * ends with viewModel.refresh(), so the screen redraws whether or not anything was granted.
 */
package app.syrirel.ui

import app.databinding.*

import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import permissions.PermissionType

class PermissionResultHandler(
    private val fragment: PermissionFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            0 -> {
                val granted = result as Boolean
                val viewModel = this.fragment.viewModel
                if (granted) {
                    // Assumes viewModel.permissions is non-empty and that its last entry is the
                    // one just requested; last() throws on an empty list.
                    viewModel.grantedPermissions.add(viewModel.permissions.last())
                } else {
                    val string = this.fragment.getString(viewModel.permissions.last().descriptionRes)
                    this.fragment.showPermissionDialog(string)
                }
                viewModel.refresh()
                return
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val grantedList = result as Map<String, Boolean>
                val viewModel = this.fragment.viewModel
                for ((key, granted) in grantedList) {
                    if (granted) {
                        // first throws if a returned key has no match in viewModel.permissions, so
                        // those entries must be present before results arrive.
                        viewModel.grantedPermissions.add(viewModel.permissions.first { it.key == key })
                    }
                }
                viewModel.refresh()
                // The dialog is shown once, after the refresh, however many permissions were
                // denied.
                if (grantedList.containsValue(false)) {
                    this.fragment.showPermissionDialog("")
                }
                return
            }
            2 -> {
                val viewModel = this.fragment.viewModel
                val powerManager = this.fragment.context?.getSystemService("power") as PowerManager
                // The exemption is added to selected only when the system reports it active; a
                // refusal adds nothing and shows no dialog.
                if (powerManager.isIgnoringBatteryOptimizations(this.fragment.context?.packageName)) {
                    val permissions = viewModel.devices.value
                    if (permissions != null) {
                        val permission = permissions.firstOrNull { it.permission == PermissionType.IGNORE_BATTERY_OPTIMIZATION }?.permission
                        if (permission != null) {
                            viewModel.selected.add(permission)
                        }
                    }
                }
                viewModel.refresh()
                return
            }
            else -> {
                val viewModel = this.fragment.viewModel
                if (Settings.canDrawOverlays(this.fragment.context)) {
                    val permissions = viewModel.devices.value
                    if (permissions != null) {
                        val permission = permissions.firstOrNull { it.permission == PermissionType.SYSTEM_ALERT_WINDOW }?.permission
                        if (permission != null) {
                            viewModel.selected.add(permission)
                        }
                    }
                }
                viewModel.refresh()
                return
            }
        }
    }
}
