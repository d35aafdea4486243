/*
 * Builds the flow steps behind the view model's device list, choosing the step by `$arity` and
 * emitting into the given collector. The else step watches the permission set: when no permissions
 * are missing it follows the Bluetooth devices flow and, through transformLatest, runs step 0 for
 * each latest value. Step 0 picks either the live device flow or the default list. Step 1 turns an
 * array of combined values into the list of PodDeviceType, and before that sends the selected
 * device's type to typeChannel.
 */
package app.pods.ui

import com.misalio.syrirel.data.dto.PodDeviceType
import device.AirpodsCaseDevice
import device.AirpodsDevice
import device.GenericDeviceInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class PodDeviceMapper(private val `$arity`: Int, private val `this`: PodSetupViewModel) {
    /* Maps a device to its PodDeviceType */
    private fun mapDevice(airpodsDevice: AirpodsDevice): PodDeviceType {
        return `this`.createDeviceType(airpodsDevice)
    }

    suspend fun invoke(collector: FlowCollector<Any?>, intent: Any?): Unit {
        when (`$arity`) {
            0 -> {
                // True follows the live device flow; false emits the default list once.
                val source = if (intent as Boolean) {
                    `this`.podMonitor.deviceFlow
                } else {
                    flowOf(`this`.podMonitor.default)
                }

                collector.emitAll(source)
            }
            1 -> {
                // Only indexes 0, 1, 3 and 4 are read; index 2 is not. Example: no missing
                // permissions, ready, devices [case C, generic G] and a selected id matching G
                // give typeChannel G's type and a result of G then C, minus any type 2.
                val values = intent as Array<Any?>
                val permissions = values[0] as Set<*>
                val devices = values[1] as List<AirpodsDevice>
                val isReady = values[3] as Boolean
                val airpodsDevice = values[4] as AirpodsDevice?
                val result: List<PodDeviceType> =
                    if (permissions.isNotEmpty() || !isReady || devices.isEmpty()) {
                        listOf()
                    } else {
                        val cases = devices.filterIsInstance<AirpodsCaseDevice>()
                        val podList = devices.filterIsInstance<GenericDeviceInfo>()
                        val filteredList = podList + cases
                        /* The selected device is looked up in the full device list */
                        val connectedDevice = if (airpodsDevice != null) {
                            devices.find { it.deviceId() == airpodsDevice.deviceId() }
                        } else {
                            null
                        }

                        if (connectedDevice != null) {
                            val mappedType = mapDevice(connectedDevice)
                            // The type is sent before the list is emitted, so the list waits for
                            // this send to finish.
                            `this`.typeChannel.emit(mappedType)
                        }
                        filteredList.map { mapDevice(it) }.filterNot {
                            it.type == 2
                        }
                    }
                collector.emit(result)
            }
            else -> {
                val source = if ((intent as Set<*>).isNotEmpty()) {
                    flowOf(listOf<PodDeviceType>())
                } else {
                    // Step 0 casts each value to Boolean, and a new value cancels the flow started
                    // for the previous one.
                    `this`.bluetoothManager.devicesFlow.transformLatest<Any?, Any?> { value ->
                        PodDeviceMapper(0, `this`).invoke(this, value)
                    }
                }

                collector.emitAll(source)
            }
        }
        return Unit
    }
}
