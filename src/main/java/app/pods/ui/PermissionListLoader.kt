/*
 * Suspends until the permission tool's flow yields its first list, then replaces the view model's
 * devices list with one entry per permission, all marked not granted; later values from that flow
 * are ignored.
 */
package app.pods.ui

import app.syrirel.PermissionState
import com.misalio.syrirel.data.dto.AirpodsPermission
import kotlinx.coroutines.flow.first

class PermissionListLoader(
    private val `this`: PodSetupViewModel,
) {
    suspend fun load() {
        val liveData = `this`.devices
        val permissionList = `this`.permissionTool.permissionFlow.first()
        val result = permissionList.map { permission ->
            AirpodsPermission(
                permission,
                PermissionState.NOT_GRANTED
            )
        }

        /* Publish every permission as not granted */
        liveData.postValue(result.toMutableList())
    }
}
