/*
 * Converts adapter state-change broadcasts into Boolean values pushed onto the channel held in
 * target.
 */
package app.bluetooth2

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.LogLevel
import app.log.Logger2
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the adapter's state to [target] on every state change broadcast.
 */
class BluetoothReceiver(var target: Any?, val mode: Int) : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // Only mode 0 is handled; a receiver built with any other mode ignores every broadcast.
        when (mode) {
            0 -> {

                if (BluetoothAdapter.ACTION_STATE_CHANGED != intent!!.action) {
                    val tag = BluetoothCoordinator.tag
                    val level = LogLevel.DEBUG
                    // Any other action is logged only when Logger2 has listeners, and is then
                    // dropped without sending anything.
                    if (Logger2.hasListeners()) {
                        Logger2.dispatch(
                            tag,
                            level,
                            "Unknown BluetoothAdapter action: $intent"
                        )
                    }
                    return
                }
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    -1
                )
                // Only STATE_ON yields true; turning-on, turning-off, off and a missing extra (-1)
                // all send false.
                val enabled = state == BluetoothAdapter.STATE_ON
                val collector = target as ProducerScope<Boolean>
                // trySend does not suspend inside onReceive; if the channel is full or closed, the
                // value is lost.
                collector.trySend(enabled)
            }
        }
    }
}
