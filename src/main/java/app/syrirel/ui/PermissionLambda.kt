/*
 * Handles permission-screen callbacks for a PermissionFragment by kind. Kind 0 starts a request
 * for a permission; any other kind shows a SoundPlayerDialog.
 */
package app.syrirel.ui

import android.os.Bundle
import app.ui.SoundPlayerDialog
import permissions.PermissionType

class PermissionLambda(
    val owner: PermissionFragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val type: PermissionType = p1 as PermissionType
            // These two types go through requestSpecialPermission rather than the runtime
            // permission launcher.
            if (type == PermissionType.IGNORE_BATTERY_OPTIMIZATION ||
                type == PermissionType.SYSTEM_ALERT_WINDOW
            ) {
                owner.requestSpecialPermission(type)
            } else {
                owner.permissionLauncher.launch(type.manifestPermission)
            }
            // The type is recorded on both request paths.
            owner.viewModel.permissions.add(type)
            Unit
        }

        else -> {
            val shouldShow: Boolean = p1 as Boolean
            SoundPlayerDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("ARG_IS_SYRIREL_IN_EAR", shouldShow)
                }
                // Only a dismissal reporting false runs MainActivityAction kind 2.
                onDismissCallback = { if (!it) MainActivityAction(owner, kind = 2)() }
            }.show(
                owner.childFragmentManager,
                /* tag = */ SoundPlayerDialog::class.java.canonicalName,
            )
            Unit
        }
    }
}
