package app.bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.log.LogLevel
import app.log.Logger2
import app.monitor.DeviceMonitor
import app.pods.PodMonitorHelper
import app.repo.PodRepo
import app.settings.GeneralSettings
import app.settings.ScanPolicy
import app.settings2.SettingsStore
import audio.LatencyMode
import device.AirpodsDevice
import device.DeviceId
import eu.darken.capod.common.bluetooth.BleScanResult
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import permissions.PermissionType
import sorting.BaseComparator

/**
 * Turns what the LE scan hears into the earbuds nearby, ranked so that the first one is the main
 * device.
 */
@Suppress("UNCHECKED_CAST")
class PodMonitor(
    private val pairingStore: PairingStore,
    private val podRepo: PodRepo,
    private val generalSettings: GeneralSettings,
    private val deviceStoreEntry: DeviceStoreEntry,
    private val settingsStore: SettingsStore,
    private val podMonitorHelper: PodMonitorHelper,
    private val deviceMonitor: DeviceMonitor,
) {
    private val context: Context = deviceMonitor.context
    private val mutex = Mutex()

    /** The devices heard lately, by identity. */
    private val known = LinkedHashMap<DeviceId, AirpodsDevice>()

    /** Each device as it is heard, and a null each time the scan stops. */
    private val heard = MutableSharedFlow<AirpodsDevice?>(extraBufferCapacity = 64)

    private val inForeground = MutableStateFlow(false)

    init {
        // Foreground means STARTED or RESUMED, so the MANUAL policy scans while any activity of
        // the app is visible.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { owner, _ ->
            inForeground.value = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        })
    }

    private val locationEnabled: Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(LocationManagerCompat.isLocationEnabled(manager))
            }
        }
        // The current state is sent first, because the receiver reports only later changes.
        send(LocationManagerCompat.isLocationEnabled(manager))
        context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        awaitClose { context.unregisterReceiver(receiver) }
    }

    /** With the MANUAL policy the monitor scans only while the app is on screen. */
    private val scanning: Flow<Boolean> =
        combine(generalSettings.scanPolicy.asFlow(), inForeground) { policy, foreground ->
            policy == ScanPolicy.ALWAYS || foreground
        }

    /**
     * A change in any of the five inputs builds a new state. deviceFlow skips states equal to the
     * last one.
     */
    val stateFlow: Flow<ScanState> = combine(
        generalSettings.scanMode.asFlow(),
        scanning,
        deviceMonitor.permissionFlow.map { it.isEmpty() },
        locationEnabled,
        deviceStoreEntry.devicesFlow,
        ScanStateLambda(null) as suspend (LatencyMode, Boolean, Boolean, Boolean, Boolean) -> ScanState,
    )

    /** The list shown while Bluetooth is off. */
    val default: List<AirpodsDevice> = emptyList()

    /** The ranked devices while scanning runs; an empty list while it can't. */
    val deviceFlow: Flow<List<AirpodsDevice>> = stateFlow.distinctUntilChanged().flatMapLatest { state ->
        if (Logger2.hasListeners()) Logger2.dispatch(TAG, LogLevel.DEBUG, "scan state: $state")
        // When scanning can't run, the known devices are forgotten and scan observers see a stop,
        // all before the empty list is shown.
        if (!state.isReady) {
            flow {
                updateDeviceState()
                heard.emit(null)
                emit(default)
            }
        } else {
            val batches = pairingStore.scan(state)
            // Before the first batch arrives, the devices still known are emitted ranked, so a
            // restarted scan shows them at once.
            val ranked = CollectorWrapper(CollectorWrapper(CollectorWrapper(batches, this, 0), this, 1), this, 2)
            (ranked as Flow<List<AirpodsDevice>>).onStart { emit(rank(mutex.withLock { known.values.toList() })) }
        }
    }

    /** The devices while Bluetooth is on, the default list while it is off. */
    val devices: Flow<List<AirpodsDevice>> = combine(
        deviceMonitor.permissionFlow,
        deviceStoreEntry.devicesFlow,
        MissingPermissionsLogger(3, null) as suspend (Set<PermissionType>, Boolean) -> Boolean,
    ).flatMapLatest { bluetoothEnabled -> if (bluetoothEnabled) deviceFlow else flowOf(default) }

    /** The main device: the first of the ranked devices, or null with none. */
    val podsFlow: Flow<AirpodsDevice?> = devices.map { it.firstOrNull() }

    val podState = PodState(podsFlow)

    /** Each device as it is heard, until the scan stops. */
    val scanEvents: Flow<AirpodsDevice> = heard.takeWhile { it != null }.filterNotNull()

    /** A null each time the scan stops. */
    val stopEvents: Flow<AirpodsDevice?> = heard.filter { it == null }

    /** Ends a troubleshooter's trial: [scanEvents] completes and [stopEvents] emits, as when the scan stops. */
    suspend fun stopScanEvents() = heard.emit(null)

    /** How the scan runs; the troubleshooter switches these. */
    val scanSettings: BleConfig get() = pairingStore.bleConfig

    /**
     * Suspends until every flow behind podsFlow has emitted at least once.
     */
    suspend fun getDevice(): AirpodsDevice? = podsFlow.first()

    /** Forgets the devices heard so far. */
    suspend fun updateDeviceState(): Any? {
        // Taken under the mutex, so a merge in scanList never runs while the clear is in progress.
        mutex.withLock { known.clear() }
        return Unit
    }

    /** Newest first within the chosen model, then the better score, then the stronger signal. */
    fun rank(devices: List<AirpodsDevice>): List<AirpodsDevice> {
        val order = KeyedComparator(
            KeyedComparator(DeviceRecencyComparator(BaseComparator(generalSettings.currentModel), Instant.now()), 0),
            1,
        )
        return devices.sortedWith(order as Comparator<AirpodsDevice>)
    }

    /** The main device, as a flow and as a holder of that flow. */
    class PodState(val flow: Flow<AirpodsDevice?>) : Flow<AirpodsDevice?> by flow

    companion object {
        const val TAG = "PodMonitor"

        /** A device not heard for this long drops out. */
        private val STALE: Duration = Duration.ofSeconds(30)

        /** Decodes a batch of scan results, one at a time, into the devices heard in it. */
        @JvmStatic
        suspend fun scan(monitor: PodMonitor, results: Any?): Any? {
            val devices = ArrayList<AirpodsDevice>()
            for (result in results as Collection<BleScanResult>) {
                // Results that podRepo can't decode are skipped. Each decoded device is also
                // announced to scanEvents straight away.
                val device = monitor.podRepo.create(result) ?: continue
                devices.add(device)
                // emit suspends while a subscriber is 64 items behind, so it slows decoding rather
                // than dropping devices.
                monitor.heard.emit(device)
            }
            return devices
        }

        /** Merges newly decoded devices into the known ones and drops those not heard lately. */
        @JvmStatic
        suspend fun scanList(monitor: PodMonitor, devices: Any?): Any? = monitor.mutex.withLock {
            // A newer device with the same identifier replaces the older one. The LinkedHashMap
            // keeps its first-heard position.
            for (device in devices as List<AirpodsDevice>) monitor.known[device.identifier] = device
            val now = Instant.now()
            // A device last seen 31 s ago is dropped, while one seen exactly 30 s ago stays.
            // Staleness is checked only when a batch arrives.
            monitor.known.values.removeAll { Duration.between(it.lastSeen, now) > STALE }
            // Returns a copy, so callers never see the map change after the lock is released.
            monitor.known.values.toList()
        }
    }
}
