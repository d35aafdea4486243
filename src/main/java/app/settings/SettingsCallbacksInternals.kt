// Branches of SettingsCallbacks kept out of the build: kinds 2, 4, 5 and else are third-party
// library internals (WorkManager stop, a lock, LiveData distinctUntilChanged, a futures builder);
// kinds 6 and 7 are app branches of a Bluetooth device picker that the tree lacks and nothing
// opens.

import androidx.lifecycle.lifecycleScope
import app.bluetooth.BluetoothController
import app.callback.ActionCallback
import app.device.DeviceAdapter
import app.dialog.ConnectSuccessDialog
import app.dialog.DeviceNotSupportedDialog
import app.dialog.DisconnectDialog
import app.helper.LogEvents
import app.scan.DeviceListDialog
import app.scan.PairDeviceTask
import com.misalio.syrirel.data.dto.BluetoothConnectDevice
import com.misalio.syrirel.ui.main.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

            /**
             * A null or other throwable skips the stop, but the future is cancelled in every case,
             * with false passed to cancel.
             */
            2 -> {
                val throwable = arg as Throwable?
                if (throwable is W1.x_2) {
                    val reason = throwable.a
                    (ctx as V1.x_2).stop(reason)
                }
                // The cast comes after the stop, so a state of another type throws only once ctx
                // has already been stopped.
                val future = state as Y3.c_2<*>
                future.cancel(false)
                return Unit
            }


            /**
             * entry.e() runs while holding lock's monitor, so it cannot interleave with other
             * blocks synchronized on the same lock object.
             */
            4 -> {
                val lock = ctx as a8.g_2
                val entry = state as E1.k_2
                synchronized(lock) {
                    entry.e()
                }
                return Unit
            }

            /**
             * Passes arg on while firstChange.a is still set, or when it differs from oldVal: with
             * oldVal 3, arg 3 is dropped and arg 4 passes; null after null is dropped, null after
             * 3 passes.
             */
            5 -> {
                val liveData = ctx as androidx.lifecycle.E_2<Any?>
                val oldVal = liveData.d()
                val firstChange = state as kotlin.jvm.internal.o_2
                if (firstChange.a ||
                    (oldVal == null && arg != null) ||
                    (oldVal != null && oldVal != arg)
                ) {
                    // Cleared on the first pass, so from then on only changed values reach
                    // liveData.j.
                    firstChange.a = false
                    liveData.j(arg)
                }
                return Unit
            }

            /**
             * Nothing happens unless the picker's activity is a MainActivity; the dialog's
             * onDisconnect then runs ActionCallback over m.
             */
            6 -> {
                val device = arg as BluetoothConnectDevice
                val fragment = ctx as DeviceListDialog
                val activity = fragment.activity
                val mainActivity = if (activity is MainActivity) activity else null
                if (mainActivity != null) {
                    val m = androidx.fragment.app.n_2(mainActivity, fragment, device, state as DeviceAdapter, 2)
                    val dialog = DisconnectDialog()
                    dialog.onDisconnect = ActionCallback(m, 0)
                    val fm = mainActivity.supportFragmentManager
                    dialog.show(fm, DisconnectDialog::class.java.canonicalName)
                }
                return Unit
            }

            /**
             * A device whose bluetoothClass is null takes the not-supported path, as does any
             * class other than 1048.
             */
            7 -> {
                val device = arg as BluetoothConnectDevice
                val deviceClass = device.device.bluetoothClass?.deviceClass
                val fragment = ctx as DeviceListDialog
                // 1048 is BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES
                if (deviceClass != null && deviceClass == 1048) {
                    if (device.isPaired) {
                        // Stores the address and the name, an empty string when the device reports
                        // none, before the success dialog opens and the picker closes.
                        fragment.generalSettings.pairedDevice.setAddress(device.device.address)
                        fragment.appSharePreference.setUserMainPodName(device.device.name ?: "")
                        // Requires the picker to sit in a MainActivity; the unchecked cast throws
                        // otherwise.
                        val mainActivity = fragment.activity as MainActivity
                        val dialog = ConnectSuccessDialog()
                        dialog.show(mainActivity.supportFragmentManager, DeviceNotSupportedDialog::class.java.canonicalName)
                        fragment.dismiss()
                    } else {
                        // Unpaired headphones are handed to PairDeviceTask in the fragment's
                        // lifecycleScope, so the task is cancelled when the picker is destroyed.
                        fragment.lifecycleScope.launch(
                            block = PairDeviceTask(fragment, state as BluetoothController, device)
                        )
                    }
                } else {
                    AnalyticsTracker.logEvent(LogEvents.deviceNotSupported)
                    val mainActivity = fragment.activity as MainActivity
                    val dialog = DeviceNotSupportedDialog()
                    dialog.show(mainActivity.supportFragmentManager, DeviceNotSupportedDialog::class.java.canonicalName)
                }
                return Unit
            }

            else -> {
                // With a null arg, the value read through state.d() goes to resultBuilder.a; any
                // other throwable goes to resultBuilder.b.
                val throwable = arg as Throwable?
                val resultBuilder = ctx as u.i<Any?>
                if (throwable != null) {
                    // kotlinx.coroutines' CancellationException is an alias of this JVM class, so
                    // coroutine cancellations land here too.
                    if (throwable is CancellationException) {
                        resultBuilder.d = true
                        val future = resultBuilder.b
                        // a, b and c are cleared only when b is set and cancelling its inner
                        // future with true succeeds; d is set either way.
                        if (future != null && future.b.cancel(true)) {
                            resultBuilder.a = null
                            resultBuilder.b = null
                            resultBuilder.c = null
                        }
                    } else {
                        resultBuilder.b(throwable)
                    }
                } else {
                    resultBuilder.a((state as F7.E_2<*>).d())
                }
                return Unit
            }
