package app.bluetooth2

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import app.analytics2.ReceiverRegistration
import app.crashreport.CrashReporter
import app.databinding.DeviceBinding
import app.log.LogLevel
import app.log.Logger2
import app.ui.setItems
import syrirel.devices.DevicePickerDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.misalio.syrirel.R
import com.misalio.syrirel.data.dto.BluetoothConnectDevice
import flow.MutableFlowCollector

/**
 * Receiver shared by several features; [mode] selects how a broadcast is handled
 * and what kind of object [target] holds.
 */
class BluetoothReceiver : BroadcastReceiver {

    /**
     * Cleared by mode 2 after it unregisters, so a null target there means the work already ran.
     */
    var target: Any? = null
    val mode: Int

    /**
     * Mode 2 with a null target ignores every broadcast until a target is set.
     */
    constructor() {
        mode = 2
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Fails if target is null or not a ConnectivityHost.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable(
                "FirebaseMessaging",
                3
            )
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        val provider = target as ConnectivityHost
        provider.service.b
            .registerReceiver(
                this,
                filter
            )
    }

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        when (mode) {
            0 -> {

                // A null intent throws here; any action other than a state change is logged and
                // dropped.
                if (BluetoothAdapter.ACTION_STATE_CHANGED != intent!!.action) {
                    val tag = BluetoothCoordinator.Companion.TAG
                    val level = LogLevel.DEBUG
                    if (Logger2.hasListeners()) {
                        Logger2.dispatch(
                            tag,
                            level,
                            "Unknown BluetoothAdapter action: $intent"
                        )
                    }
                    return
                }
                // A missing extra reads as -1, and every state but STATE_ON, including turning on,
                // is sent as false.
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    -1
                )
                val enabled = state == BluetoothAdapter.STATE_ON
                val collector = target as MutableFlowCollector<Boolean>
                // onReceive cannot suspend, so the value is offered without waiting.
                collector.trySend(enabled)
            }
            1 -> {
                val reportIntent =
                    target as CrashReporter
                reportIntent.report(intent)
            }
            2 -> {

                // Broadcasts still arriving after the unregister below see a null target and stop
                // here.
                val connector = target as ConnectivityHost? ?: return
                // While inactive the receiver stays registered and waits for the next change.
                if (connector.isActive()) {
                    if (Log.isLoggable(
                            "FirebaseMessaging",
                            3
                        )
                    ) {
                        Log.d(
                            "FirebaseMessaging",
                            "Connectivity changed. Starting background sync."
                        )
                    }
                    // Sync starts once: the receiver then unregisters itself and drops the target.
                    FirebaseMessaging.b(connector, 0L)
                    val appContext =
                        connector.service.b
                    appContext.unregisterReceiver(this)
                    target = null
                }
            }
            3 -> {
                val handler = target as IntentHandler
                handler.handle(intent)
            }
            4 -> {

                val callback =
                    target as ReceiverRegistration
                callback.onEvent()
            }
            5 -> {
                val holder =
                    target as ExecutorHolder
                // The task reads target when it runs on the executor, not when the broadcast
                // arrived.
                val task: Runnable = Runnable {
                    (this.target as ExecutorHolder).handleBroadcast(context)
                }
                holder.executor.execute(task)
            }
            6 -> {
                // Broadcasts with no intent or action are ignored.
                if (intent == null || intent.action == null) return
                if (intent.action != BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                    return
                }
                // Int.MIN_VALUE is no bond state, so a missing extra, like BOND_BONDING, reports
                // nothing.
                val state = intent.getIntExtra(
                    BluetoothDevice.EXTRA_BOND_STATE,
                    Int.MIN_VALUE
                )


                when (state) {
                    BluetoothDevice.BOND_BONDED -> {
                        (target as BondStateCallback).onBondStateChanged(true)
                    }
                    BluetoothDevice.BOND_NONE -> {

                        (target as BondStateCallback).onBondStateChanged(false)
                    }
                }
            }
            7 -> {

                // A null intent gives a null action and matches nothing.
                val action = intent?.action
                when (action) {
                    BluetoothDevice.ACTION_FOUND -> {
                        val device =
                            intent!!.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        val deviceClass: BluetoothClass? = device?.bluetoothClass
                        val deviceClassType = deviceClass?.deviceClass
                        logDebug(
                            2, deviceClassType.toString(),
                            "TAG"
                        )
                        // Devices without a name are never listed.
                        if (device?.name != null) {


                            val dialog =
                                target as DevicePickerDialog
                            // The same device can be found more than once; the address keeps each
                            // one listed once.
                            if (dialog.devices.any { it.device.address == device.address }) {
                                return
                            }

                            val adapterDevice = BluetoothConnectDevice(device)
                            dialog.devices.add(adapterDevice)
                            // The count is read after the add, so the third new device shows "3".
                            dialog.adapter.setItems(dialog.devices)

                            val bindings =
                                dialog.binding!! as DeviceBinding
                            bindings
                                .foundCountText
                                .setText(
                                    dialog.getString(
                                        R.string.found_device,
                                        dialog.devices.size.toString()
                                    )
                                )
                        }
                    }
                }
            }
            else -> {
                // Skips the sticky value replayed at registration; only fresh broadcasts are
                // delivered.
                if (isInitialStickyBroadcast()) return
                val handler = target as StickyHandler
                val convertedIntent = StickyBroadcastHelper.build(
                    context,
                    intent,
                    handler.config,
                    handler.flags
                )
                handler.deliver(convertedIntent)
            }
        }
    }
}
