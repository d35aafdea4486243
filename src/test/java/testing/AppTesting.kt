package testing

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bluetooth2.HexParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** What the app's tests and its start command share: the machine the app runs on under Robolectric. */
object AppTesting {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * A device's own values that Robolectric leaves unset, a Wi-Fi network, and the process
     * lifecycle that the manifest's startup provider starts on a device.
     */
    fun prepareDevice(online: Boolean = true) {
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.misalio.syrirel.androidx-startup")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        setOnline(online)
    }

    fun setOnline(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        // Offline is a network with no transport, not a missing network.
        if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Lets the app run for [millis] of its clock. */
    fun run(millis: Long = 0) {
        // Moves the clock on by millis and runs what falls due. The idle after it runs what those
        // tasks posted for now. With 0, it only drains what is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Turns Bluetooth on and grants the permissions a scan and the pop-up need. */
    fun bluetoothOn() {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION")
        shadowOf(adapter()).setEnabled(true)
    }

    fun adapter(): BluetoothAdapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /** Stand-in AirPods Pro: in both ears, the case open and charging. */
    const val PRO_PODS = "07 19 01 0E 20 2B 7A 5F 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00"

    /**
     * The stand-in earbuds: an Apple proximity advertisement with [hex] as its payload, heard
     * [secondsAgo] seconds ago by the running LE scans.
     */
    fun hear(hex: String, rssi: Int = -50, secondsAgo: Long = 0, address: String = "AA:BB:CC:DD:EE:01") {
        val payload = HexParser.hexToBytes(hex)
        // The length byte counts the type byte, the two company bytes and the payload, so a
        // 27-byte payload gives 30. 0xFF marks manufacturer data, and 4C 00 is Apple's company id
        // 0x004C, low byte first.
        val advertisement = byteArrayOf((payload.size + 3).toByte(), 0xFF.toByte(), 0x4C, 0x00) + payload
        // parseFromBytes is hidden from the SDK, so it is reached by reflection.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, advertisement) as ScanRecord
        @Suppress("DEPRECATION")
        val result = ScanResult(adapter().getRemoteDevice(address), record, rssi, SystemClock.elapsedRealtimeNanos() - secondsAgo * 1_000_000_000)
        // Only scans already running hear this; with no scan started nothing is delivered.
        // Callback type 1 is all matches.
        Shadow.extract<ShadowBluetoothLeScanner>(adapter().bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(1, result) }
    }

    /** A finger's tap on [view]: down, then up, as a touch listener or a click listener sees it. */
    fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // Both events share one down time, so the view sees one gesture. They are 50 ms apart,
        // under the long-press timeout.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        // A view posts its click after the up event, so the looper must run for the click to
        // happen.
        run()
    }

    /** Measures and lays out [view] at a phone's width, as a screen pass would, so a list binds its rows. */
    fun layOut(view: View) {
        // The height is at most 4000, so content may end shorter, but layout still gives it the
        // full 4000.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, 4000)
    }

    /** The texts shown on screen, in view order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        // A hidden or gone view drops its whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons and edit fields are TextViews and count here; blank texts are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
