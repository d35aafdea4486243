/*
 * Builds the pod monitor from its real parts on Robolectric, feeds it heard advertisements through
 * hear, and checks its device list. The tests cover how the main device is chosen, that Bluetooth
 * off or a revoked permission empties the list, and that devices drop out once they are no longer
 * heard. Each test collects the list inside watch and reads the newest snapshot after settling.
 */
package app.bluetooth

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.monitor.DeviceMonitor
import app.pods.PodMonitorHelper
import app.reaction.ReactionSetting
import app.repo.servicePodRepo
import testing.AppTesting.hear
import app.settings.GeneralSettings
import app.settings.ScanPolicy
import app.settings2.SettingsStore
import com.squareup.moshi.Moshi
import device.AirpodsDevice
import eu.darken.capod.common.serialization.JavaInstantAdapter
import device.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PodMonitorTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val adapter: BluetoothAdapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private lateinit var deviceMonitor: DeviceMonitor
    private lateinit var generalSettings: GeneralSettings
    private lateinit var monitor: PodMonitor

    /**
     * The payloads share one tail. The assertions expect pro, gen1, gen2 and fakePro to be heard
     * as AIRPODS_PRO, AIRPODS_GEN1, AIRPODS_GEN2 and FAKE_AIRPODS_PRO.
     */
    private val rest = "00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00"
    private val pro = "07 19 01 0E 20 2B 7A 5F 00 $rest"
    private val gen1 = "07 19 01 02 20 2B 7A 5F 00 $rest"
    private val gen2 = "07 19 01 0F 20 2B 7A 5F 00 $rest"
    private val fakePro = "07 0F 01 0E 20 2B 7A 5F 00 00 00"

    @Before
    fun setUp() {
        // The monitor needs these grants, overlays and an enabled adapter; the second test shows
        // that Bluetooth off or a denied scan permission leaves the list empty.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(adapter).setEnabled(true)
        // As app/di/ServiceFactory.kt builds them.
        val moshi = Moshi.Builder().add(JavaInstantAdapter()).build()
        val settingsStore = SettingsStore(app)
        generalSettings = GeneralSettings(app, settingsStore, moshi)
        generalSettings.scanPolicy.setValue(ScanPolicy.ALWAYS)
        deviceMonitor = DeviceMonitor(app, generalSettings, ReactionSetting(app, moshi))
        val deviceStoreEntry = DeviceStoreEntry(app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager, app)
        val pairingStore = PairingStore(app, deviceStoreEntry, BleScanner(settingsStore), BleConfig())
        monitor = PodMonitor(
            pairingStore, servicePodRepo(), generalSettings, deviceStoreEntry, settingsStore,
            PodMonitorHelper(app, moshi), deviceMonitor,
        )
    }

    /** Collects the monitor's device list while [block] runs. */
    private fun watch(block: suspend CoroutineScope.(latest: () -> List<AirpodsDevice>) -> Unit) = runBlocking {
        // Every emitted list is kept in order. latest returns the newest one and throws
        // NoSuchElementException if none has arrived yet.
        val seen = mutableListOf<List<AirpodsDevice>>()
        val job = launch { monitor.devices.collect { seen.add(it) } }
        // Settling before the block lets the collector subscribe, so no heard device is missed.
        settle()
        block { seen.last() }
        // Cancelling the collector lets runBlocking return instead of waiting on the still-running
        // collection.
        job.cancel()
    }

    /**
     * A hundred rounds alternate coroutine yields with main-looper idling, so work passed back and
     * forth between the two completes.
     */
    private suspend fun settle() = repeat(100) {
        yield()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun models(devices: List<AirpodsDevice>) = devices.map { it.model }

    @Test
    fun theMainDeviceIsTheChosenModelThenTheNewestThenTheBestScoredThenTheStrongest() = watch { latest ->
        hear(pro, rssi = -25, secondsAgo = 20)
        // gen2, heard now, outranks pro heard 20 seconds ago, even though pro is louder (-25
        // against -90).
        hear(gen2, rssi = -90)
        settle()
        assertEquals(listOf(ConnectionState.AIRPODS_GEN2, ConnectionState.AIRPODS_PRO), models(latest()))
        // Same score (0.625): a clone heard loudly and genuine earbuds heard faintly; the stronger signal leads.
        hear(fakePro, rssi = -25)
        hear(gen1, rssi = -75)
        settle()
        assertEquals(ConnectionState.FAKE_AIRPODS_PRO, monitor.getDevice()!!.model)
        // A better score beats a stronger signal.
        hear(gen1, rssi = -70)
        // gen1, heard again at -70 instead of -75, now leads the list ahead of the louder fakePro
        // at -25.
        settle()
        assertEquals(
            listOf(ConnectionState.AIRPODS_GEN1, ConnectionState.FAKE_AIRPODS_PRO, ConnectionState.AIRPODS_GEN2, ConnectionState.AIRPODS_PRO),
            models(latest()),
        )
        // The model the user chose comes first, however old.
        generalSettings.currentModel = ConnectionState.AIRPODS_PRO
        // A fresh gen2 no longer takes the lead. The chosen Pro stays the main device although it
        // was last heard more than 20 seconds ago.
        hear(gen2, rssi = -90)
        settle()
        assertEquals(ConnectionState.AIRPODS_PRO, monitor.getDevice()!!.model)
    }

    @Test
    fun bluetoothOffOrAMissingPermissionEmptiesTheList() = watch { latest ->
        hear(pro, rssi = -50)
        settle()
        assertEquals(listOf(ConnectionState.AIRPODS_PRO), models(latest()))
        shadowOf(adapter).setEnabled(false)
        // The adapter is disabled and the STATE_OFF broadcast is sent, as happens when Bluetooth
        // turns off.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        settle()
        assertEquals(emptyList<AirpodsDevice>(), latest())

        shadowOf(adapter).setEnabled(true)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        settle()
        hear(pro, rssi = -50)
        settle()
        assertEquals(listOf(ConnectionState.AIRPODS_PRO), models(latest()))
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_SCAN")
        // recheck makes the device monitor look at the permissions again, and the denied scan
        // permission then empties the list.
        deviceMonitor.recheck()
        settle()
        assertEquals(emptyList<AirpodsDevice>(), latest())
    }

    @Test
    fun aDeviceNoLongerHeardDropsOut() = watch { latest ->
        hear(pro, rssi = -50, secondsAgo = 27)
        settle()
        assertEquals(listOf(ConnectionState.AIRPODS_PRO), models(latest()))
        // pro was heard 27 seconds ago and is gone about 3.1 seconds later. So a device drops out
        // once its last sighting is between 27 and roughly 30.1 seconds old.
        Thread.sleep(3100)
        hear(gen2, rssi = -50)
        settle()
        assertEquals(listOf(ConnectionState.AIRPODS_GEN2), models(latest()))
    }
}
