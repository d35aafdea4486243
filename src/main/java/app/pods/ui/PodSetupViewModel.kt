package app.pods.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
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
import java.time.Instant

@HiltViewModel
class PodSetupViewModel @Inject constructor(
    val podMonitor: PodMonitor,
    val bluetoothManager: BluetoothCoordinator,
    val generalSettings: GeneralSettings,
    val permissionTool: DeviceMonitor,
) : ViewModel() {

    val state = MutableStateFlow<Any?>(null)
    val devicesLive = MutableLiveData<Any?>()
    val permissions = ArrayList<PermissionType>()
    /** The permission rows; also read as permissionsLiveData and liveState. */
    val devices = MutableLiveData<List<AirpodsPermission>>()
    val grantedPermissions = ArrayList<PermissionType>()

    /** The main device's row type, as the device list last mapped it; null with none. */
    val typeChannel = MutableStateFlow<PodDeviceType?>(null)

    /** The music volume to put back once the find-my sound stops. */
    var volume = 0
    /**
     * Kind 0 needs an array of flows and needs context to be this view model. The permission flow
     * is combined twice, once raw and once through PodDeviceMapper task type 2. The cast to
     * MutableStateFlow throws at construction if the store holds another type.
     */
    val combinedFlow = DeviceSettingsState(
        0,
        state = arrayOf<Flow<*>>(
            permissionTool.permissionFlow,
            permissionTool.permissionFlow.transformLatest<Any?, Any?> { value ->
                PodDeviceMapper(2, this@PodSetupViewModel).invoke(this, value)
            }.conflate(),
            generalSettings.connectionState.asFlow(),
            bluetoothManager.devicesFlow,
            podMonitor.podsFlow,
        ),
        context = this,
    )
    var updateCount = 0

    /** New missing permissions join the rows as they appear. */
    init {
        viewModelScope.launch { StateCollectLambda(this@PodSetupViewModel).run() }
    }

    /** Forgets the devices heard so far, so the scan lists them afresh. */
    suspend fun recheck() {
        podMonitor.updateDeviceState()
    }

    /**
     * The first matching branch wins, and each call stamps the current time.
     */
    fun createDeviceType(device: AirpodsDevice) : PodDeviceType {
        return when (device) {
            is AirpodsCaseDevice -> PodDeviceType(
                now = Instant.now(),
                device = device,
                type = 0,
            )
            is GenericDeviceInfo -> PodDeviceType(
                now = Instant.now(),
                device = device,
                type = 1,
            )
            else -> PodDeviceType(
                now = Instant.now(),
                device = device,
                type = 2,
            )
        }
    }

    /** The names the permission callbacks use. */
    val selected get() = grantedPermissions
    fun refresh() = updatePermissions()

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
            }?.isGranted = if (isGranted) {
                PermissionState.GRANTED
            } else {
                PermissionState.DENIED
            }
        }
        // Set the same list again so observers pick up the changed states.
        devices.value = current
    }
}
