package app.actions

import app.audio.AudioHelper
import app.bluetooth.DeviceStoreEntry
import app.bluetooth.PodMonitor
import app.pods.ui.ReactionCollector
import app.reaction.ReactionSetting
import device.AirpodsDevice
import device.EarDetectionDeviceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.runningFold

/**
 * The auto-play reaction: while it is on, playback starts when the earbuds go in (both, or one
 * with single pods allowed) and pauses when they come out.
 */
class ActionHandler(
    private val podMonitor: PodMonitor,
    deviceStoreEntry: DeviceStoreEntry,
    private val reactionSetting: ReactionSetting,
    private val audioHelper: AudioHelper,
) {
    /** Suspends for as long as [devices] runs, reacting to each change of the same main device. */
    suspend fun monitor(devices: Flow<AirpodsDevice?> = podMonitor.podState) {
        // Each emission pairs the previous device with the current one. Example: devices A then B
        // give (null, null), (null, A), (A, B).
        devices.runningFold(Pair<AirpodsDevice?, AirpodsDevice?>(null, null)) { last, device -> last.second to device }
            .collect(ReactionCollector(FlowCollector { pair -> react(pair as Pair<*, *>) }, 4))
    }

    private fun react(pair: Pair<*, *>) {
        // The setting is read on every change, so switching auto-play off takes effect at the next
        // change.
        if (!reactionSetting.autoPlay.getValue()) return
        val wasIn = isWorn(pair.first as AirpodsDevice)
        val isIn = isWorn(pair.second as AirpodsDevice)
        // Only a change of worn state acts; staying in or staying out does nothing.
        if (!wasIn && isIn) audioHelper.play() else if (wasIn && !isIn) audioHelper.pause()
    }

    private fun isWorn(device: AirpodsDevice): Boolean {
        // A device without ear detection always counts as not worn.
        if (device !is EarDetectionDeviceInfo) return false
        val left = device.isLeftInEar()
        val right = device.isRightInEar()
        // With single pods on, one bud in counts as worn; otherwise both must be in.
        return if (reactionSetting.singlePods.getValue()) left || right else left && right
    }
}
