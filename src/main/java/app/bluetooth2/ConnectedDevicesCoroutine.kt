/*
 * Publishes the set of devices connected on one profile into a producer channel. It sends the
 * current list once, then registers a BluetoothEventReceiver for ACL connect and disconnect
 * broadcasts on a dedicated handler thread. It then suspends until the channel closes, while the
 * receiver sends each later update into the same channel.
 */
package app.bluetooth2

import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import app.log.LogLevel
import app.log.Logger2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ConnectedDevicesCoroutine(
    val profileHolder: BluetoothProfileHolder,
    val manager: BluetoothCoordinator
) {
    /**
     * Fixed at 1 and used only in the start log message; it is not read from profileHolder.
     */
    val profileType: Int = 1

    suspend fun run(scope: ProducerScope<Set<BluetoothDevice>>) {
        val tag = BluetoothCoordinator.tag
        val level = LogLevel.VERBOSE
        if (Logger2.hasListeners()) {
            Logger2.dispatch(
                tag,
                level,
                "connectedDevices(profile=$profileType) starting"
            )
        }
        
        val connectedDevices = profileHolder.profile.connectedDevices.toSet<BluetoothDevice>()
        // This first snapshot lets a collector see the devices that are already connected before
        // any broadcast arrives.
        scope.trySend(connectedDevices)

        val filter = IntentFilter().apply {
            addAction("android.bluetooth.device.action.ACL_CONNECTED")
            addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
        }

        val handlerThread = HandlerThread("BluetoothEventReceiver")
        handlerThread.start()
        // Passing this handler to registerReceiver makes onReceive run on the new thread rather
        // than the main thread.
        val handler = Handler(handlerThread.looper)

        val receiver = BluetoothEventReceiver(scope, profileHolder)
        
        manager.context.registerReceiver(receiver, filter, null, handler)
        
        // Unregistering on close stops further sends into a closed channel; the thread ends with it.
        scope.awaitClose {
            manager.context.unregisterReceiver(receiver)
            // quitSafely lets messages that are already due finish before the looper stops.
            handlerThread.quitSafely()
        }
    }
}
