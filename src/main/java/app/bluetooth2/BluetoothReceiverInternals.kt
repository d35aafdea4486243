// Parts of BluetoothReceiver kept out of the build, unchanged from the first commit: its library
// kinds (crash-reporter intent, connectivity sync, forwarders, sticky broadcast) and
// registerConnectivityReceiver, which no job reaches, and kinds 6 (bond state) and 7 (device found),
// which nothing builds and whose callback, picker dialog and binding types the tree lacks.

// lines 4-4 of the first commit
import android.bluetooth.BluetoothClass

// lines 12-30 of the first commit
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

// lines 36-43 of the first commit
     * Mode 2 with a null target ignores every broadcast until a target is set.
     */
    constructor() {
        mode = 2
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode

// lines 48-63 of the first commit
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

// lines 77-80 of the first commit
                    val tag = BluetoothCoordinator.Companion.TAG
                    val level = LogLevel.DEBUG
                    if (Logger2.isEnabled()) {
                        Logger2.log(

// lines 95-95 of the first commit
                val collector = target as MutableFlowCollector<Boolean>

// lines 100-102 of the first commit
                val reportIntent =
                    target as CrashReporter
                reportIntent.report(intent)

// lines 106-126 of the first commit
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

// lines 130-131 of the first commit
                val handler = target as IntentHandler
                handler.handle(intent)

// lines 135-159 of the first commit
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

// lines 163-169 of the first commit
                when (state) {
                    BluetoothDevice.BOND_BONDED -> {
                        (target as BondStateCallback).onBondStateChanged(true)
                    }
                    BluetoothDevice.BOND_NONE -> {

                        (target as BondStateCallback).onBondStateChanged(false)

// lines 175-195 of the first commit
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

// lines 199-211 of the first commit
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

// lines 219-229 of the first commit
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

