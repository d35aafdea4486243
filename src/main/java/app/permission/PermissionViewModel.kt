package app.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.monitor.DeviceMonitor
import app.syrirel.PermissionState
import com.misalio.syrirel.data.dto.AirpodsPermission
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import permissions.PermissionType

/** The onboarding's permission list: the permissions the device monitor still misses. */
@HiltViewModel
class PermissionViewModel @Inject constructor(private val deviceMonitor: DeviceMonitor) : ViewModel() {

    /**
     * Stays empty until the coroutine started by checkPermissions has finished.
     */
    val permissions = MutableStateFlow<List<AirpodsPermission>>(emptyList())

    /** The missing permissions' names, as string resources. */
    val requiredPermissions: List<Int> get() = permissions.value.map { it.permission.titleRes }

    /** Reads the missing permissions again, as after the user came back from granting one. */
    fun checkPermissions() {
        deviceMonitor.recheck()
        viewModelScope.launch {
            // Every entry starts as NOT_GRANTED, since the flow yields only permissions still
            // missing.
            permissions.value = deviceMonitor.permissionFlow.first().map { AirpodsPermission(it, PermissionState.NOT_GRANTED) }
        }
    }

    /**
     * Throws NoSuchElementException when nothing is missing; call it only while permissions is
     * non-empty.
     */
    fun getNextUngrantedPermission(): PermissionType = permissions.value.first().permission
}
