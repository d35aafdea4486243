package app.scan

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.bluetooth.BleConfig
import app.bluetooth.PodMonitor
import app.log.LogLevel
import app.log.Logger2
import app.settings.GeneralSettings

/** The scan troubleshooter: tries the scan settings and reports what each of them hears. */
@HiltViewModel
class PermissionScanController @Inject constructor(
    val generalSettings: GeneralSettings,
    val repository: PodMonitor,
) : ViewModel() {
    /**
     * A getter, so each read returns the monitor's current scanSettings.
     */
    val settings: BleConfig get() = repository.scanSettings

    /** Whether the troubleshooter's last run heard a device with some scan settings, or none. */
    val podFlow = MutableStateFlow(Outcome(isReady = false, isFailed = false))

    /**
     * Tries the scan settings one after another and keeps the first that hears a device; when none
     * does, the defaults come back and the run counts as failed.
     */
    suspend fun scanLoop() {
        // There are four trials, each turning on one more flag, in the order filtering, batching,
        // indirect.
        for ((filtering, batching, indirect) in listOf(Triple(false, false, false), Triple(true, false, false), Triple(true, true, false), Triple(true, true, true))) {
            // coroutineScope waits for the timer as well, so the timer must be cancelled once the
            // trial returns.
            val found = coroutineScope {
                // The trial hears for TRIAL_MILLIS; then its scan events end through a stop event.
                val end = launch { delay(TRIAL_MILLIS); repository.stopScanEvents() }
                // Cancelling the timer keeps a late stop event from ending the next trial's scan
                // when this one returned early.
                scanSettingsLogger(filtering, batching, indirect, false).also { end.cancel() }
            }
            // The loop stops at the first trial that hears a device, and the defaults below are
            // not restored.
            if (found.isNotEmpty()) {
                podFlow.value = Outcome(isReady = true, isFailed = false)
                return
            }
        }
        // All three flags are reset before the failure is published, so podFlow observers see the
        // defaults in place.
        settings.hardwareFilteringDisabled.value = false
        settings.hardwareBatchingDisabled.value = false
        settings.indirectCallback.value = false
        podFlow.value = Outcome(isReady = false, isFailed = true)
    }

    data class Outcome(val isReady: Boolean, val isFailed: Boolean)

    fun log(message: String) {
        if (Logger2.hasListeners()) Logger2.dispatch(TAG, LogLevel.INFO, message)
    }

    companion object {
        const val TAG = "ScanController"
        /**
         * Three seconds per trial, so a run that hears nothing takes about twelve seconds.
         */
        const val TRIAL_MILLIS = 3_000L
    }
}

typealias ScanController = PermissionScanController
