package app.pods.ui

import I7.t_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.syrirel.PermissionState
import app.bluetooth2.BluetoothCoordinator
import com.misalio.syrirel.data.dto.AirpodsPermission
import com.misalio.syrirel.data.dto.PodDeviceType
import app.monitor.DeviceMonitor
import app.settings.GeneralSettings
import device.AirpodsCaseDevice
import device.AirpodsDevice
import device.GenericDeviceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.bluetooth.PodMonitor
import permissions.PermissionType
import s4.v0_2
import java.time.Instant

class PodSetupViewModel(
    val podMonitor: PodMonitor,
    bluetoothManager: BluetoothCoordinator,
    val generalSettings: GeneralSettings,
    val permissionTool: DeviceMonitor,
) : ViewModel() {

    val state = MutableStateFlow<Any?>(null)
    val devicesLive = MutableLiveData<Any?>()
    val permissions = ArrayList<PermissionType>()
    val devices = MutableLiveData<List<AirpodsPermission>>()
    val grantedPermissions = ArrayList<PermissionType>()
    /**
     * Kind 0 needs an array of flows and needs context to be this view model. The permission flow
     * is combined twice, once raw and once through PodDeviceMapper task type 2. The cast to
     * MutableStateFlow throws at construction if the store holds another type.
     */
    val combinedFlow = DeviceSettingsState(
        0,
        state = arrayOf<Flow<*>>(
            permissionTool.permissionFlow,
            v0_2.X(
                t_2.s(
                    permissionTool.permissionFlow,
                    PodDeviceMapper(
                        taskName = null,
                        managedList = this,
                        taskType = 2,
                    )
                )
            ),
            generalSettings.store.state as MutableStateFlow<*>,
            bluetoothManager.devicesFlow,
            podMonitor.podsFlow,
        ),
        context = this,
    )
    var updateCount = 0

    /**
     * The first matching branch wins, and each call stamps the current time.
     */
    fun createDeviceType(device: AirpodsDevice) : PodDeviceType {
        return when (device) {
            is AirpodsCaseDevice -> PodDeviceType(
                date = Instant.now(),
                data = device,
                taskId = 0,
            )
            is GenericDeviceInfo -> PodDeviceType(
                date = Instant.now(),
                data = device,
                taskId = 1,
            )
            else -> PodDeviceType(
                date = Instant.now(),
                data = device,
                taskId = 2,
            )
        }
    }

    fun updatePermissions() {
        // Nothing happens until devices has been given a value.
        val current = devices.value ?: return
        // The copy shares its elements with current, so setting granted below changes the entries
        // that current holds.
        val permissions = current.toMutableList()
        // Only the first entry with a matching permission is updated, and types with no entry are
        // skipped. Any type missing from grantedPermissions is marked DENIED.
        this.permissions.forEach { type ->
            val isGranted = grantedPermissions.contains(type)
            permissions.find {
                it.permission == type
            }?.granted = if (isGranted) {
                PermissionState.GRANTED
            } else {
                PermissionState.DENIED
            }
        }
        // Set the same list again so observers pick up the changed states.
        devices.value = current
    }
}
