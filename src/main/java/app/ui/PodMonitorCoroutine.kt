/*
 * Collects podMonitor.stateFlow and discards each value; run suspends until the flow ends or its
 * scope is cancelled.
 */
package app.ui

import app.databinding.SoundDialogBinding
import kotlinx.coroutines.CoroutineScope

class PodMonitorCoroutine(
    private val dialog: SoundPlayerDialog,
    private val binding: SoundDialogBinding
) {
    suspend fun CoroutineScope.run() {
        dialog.podMonitor.stateFlow.collect { }
    }
}
