/*
 * Seeds a producer channel with the adapter's enabled flag, then registers a mode 0
 * BluetoothReceiver for state-change broadcasts; awaitClose suspends until the channel closes and
 * then unregisters that receiver.
 */
package app.bluetooth2

import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends the current adapter state, then every state change until the collector is closed.
 */
class AdapterStateCollector(private val owner: BluetoothCoordinator) {

    suspend fun collect(collector: ProducerScope<Boolean>) {
        val adapter = owner.bluetoothManager.adapter
        // A null adapter counts as disabled, so the first value sent is false.
        val initialState = adapter?.isEnabled == true
        collector.send(initialState)
        val receiver = BluetoothReceiver(collector, 0)
        owner.context.registerReceiver(
            receiver,
            IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
        )
        val action: () -> Unit = {
            owner.context.unregisterReceiver(receiver)
        }
        collector.awaitClose(action)
    }
}
