/*
 * Turns the stream of main-device states into one event per case opening. It pairs each state with
 * the one before it and keeps only the pairs where the case turned active.
 */
package reaction

import app.bluetooth.DeviceStoreEntry
import app.bluetooth.PodMonitor
import app.pods.ui.ReactionCollector
import app.reaction.ReactionSetting
import app.settings.GeneralSettings
import device.AirpodsDevice
import device.ChargingCaseDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningFold

/** The pop-up reaction: hands on the main device each time its case opens while the pop-up is on. */
class PodReaction(
    deviceStoreEntry: DeviceStoreEntry,
    generalSettings: GeneralSettings,
    private val podMonitor: PodMonitor,
    private val reactionSetting: ReactionSetting,
) {
    fun caseOpened(devices: Flow<AirpodsDevice?> = podMonitor.podState): Flow<AirpodsDevice> = flow {
        // runningFold shifts the pair along: for states A and B it gives (null, null), (null, A)
        // and (A, B), so each pair holds the previous state and the current one.
        devices.runningFold(Pair<AirpodsDevice?, AirpodsDevice?>(null, null)) { last, device -> last.second to device }
            .collect(ReactionCollector(FlowCollector { pair ->
                pair as Pair<*, *>
                val before = pair.first as AirpodsDevice
                val now = pair.second as AirpodsDevice
                // Only an inactive-to-active change counts. For closed, open, open, the second
                // state is emitted once and the third is not.
                if (reactionSetting.showPopup.getValue() && now is ChargingCaseDevice && now.isCaseActive() &&
                    !(before as ChargingCaseDevice).isCaseActive()
                ) {
                    emit(now)
                }
            }, 4))
    }

    companion object {
        const val TAG = "PodReaction"
    }
}
