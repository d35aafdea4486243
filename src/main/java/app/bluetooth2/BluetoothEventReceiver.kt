/*
 * Turns ACL connect and disconnect broadcasts into an updated set of connected devices for one
 * profile and sends it into a producer channel. onReceive logs the intent, then drops any
 * broadcast that has no action or no device extra. For the rest it launches a coroutine in the
 * producer's scope. That coroutine re-reads the profile's connected devices, adds or removes the
 * event's device, and sends the result. Any other action still launches the coroutine, but nothing
 * is sent.
 */
package app.bluetooth2

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.LogLevel
import app.log.Logger2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class BluetoothEventReceiver(
    val collector: ProducerScope<Set<BluetoothDevice>>,
    val profileHolder: BluetoothProfileHolder
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        val tag = BluetoothCoordinator.tag
        var level: LogLevel = LogLevel.VERBOSE
        if (Logger2.hasListeners()) {
            Logger2.dispatch(
                tag,
                level,
                "Bluetooth event (intent=$intent, extras=${intent.extras})"
            )
        }
        // A broadcast without an action is logged as an error and ignored; the return inside run
        // leaves onReceive.
        val action: String? = intent.action ?: run {
            var level2: LogLevel = LogLevel.ERROR
            if (Logger2.hasListeners()) {
                Logger2.dispatch(tag, level2, "Bluetooth event without action, how did we get this?")
            }
            return
        }
        // The key is the value of BluetoothDevice.EXTRA_DEVICE; without a device there is nothing
        // to add or remove, so the event is dropped.
        val device = intent.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE")
        if (device == null) {
            val level3: LogLevel = LogLevel.ERROR
            if (Logger2.hasListeners()) {
                Logger2.dispatch(
                    tag,
                    level3,
                    "Connection event is missing EXTRA_DEVICE: ${intent.extras}"
                )
            }
            return
        }
        
        // Re-read the profile's devices and publish the updated set
        collector.launch {
            // Set plus and minus return new sets, so adding a device already listed or removing
            // one that is absent leaves the set unchanged, and a repeated event sends an equal
            // set.
            val connectedDevices = profileHolder.profile.connectedDevices.toSet<BluetoothDevice>()
            val debugLevel: LogLevel = LogLevel.DEBUG
            // These are the BluetoothDevice ACL_CONNECTED and ACL_DISCONNECTED actions; any other
            // action matches neither branch, and nothing is sent.
            if (action == "android.bluetooth.device.action.ACL_CONNECTED") {
                if (Logger2.hasListeners()) {
                    Logger2.dispatch(
                        BluetoothCoordinator.tag,
                        debugLevel,
                        "Adding $device to current devices $connectedDevices"
                    )
                }
                val set = connectedDevices + device
                // trySend does not suspend; if the channel is full or closed, the set is dropped
                // and the failed result is ignored.
                collector.trySend(set)
            } else if (action == "android.bluetooth.device.action.ACL_DISCONNECTED") {
                if (Logger2.hasListeners()) {
                    Logger2.dispatch(
                        BluetoothCoordinator.tag,
                        debugLevel,
                        "Removing $device from current devices $connectedDevices"
                    )
                }
                val linkedSet = connectedDevices - device
                collector.trySend(linkedSet)
            }
        }
    }

}
