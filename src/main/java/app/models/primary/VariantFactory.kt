/*
 * Builds the single-level headset model chosen by its index when the scan's proximity message has
 * that model's id and the genuine length. Indexes outside 0 to 7, a missing message or a mismatch
 * give null.
 */
package app.models.primary

import app.models.ProximityMessage
import app.models.secondary.BeatsFlexModel
import app.models.secondary.BeatsSolo3Model
import app.models.secondary.BeatsStudio3Model
import app.models.secondary.Powerbeats3Model
import app.models.secondary.Powerbeats4Model
import app.models.secondary.BeatsXModel
import app.profiles.ModelProvider
import device.AirpodsDevice
import eu.darken.capod.common.bluetooth.BleScanResult

/** Recognises the single headsets, one model per index. */
class VariantFactory(override val tag: String, private val index: Int) : ModelProvider {
    override fun create(result: BleScanResult): AirpodsDevice? {
        // The message is parsed once here, and the built model parses the scan again in its own
        // constructor.
        val message = ProximityMessage.from(result) ?: return null
        val (modelId, build) = when (index) {
            0 -> AirPodsMaxModel.MODEL_ID to ::AirPodsMaxModel
            1 -> AirPodsMaxUsbcModel.MODEL_ID to ::AirPodsMaxUsbcModel
            2 -> BeatsFlexModel.MODEL_ID to ::BeatsFlexModel
            3 -> BeatsSolo3Model.MODEL_ID to ::BeatsSolo3Model
            4 -> BeatsStudio3Model.MODEL_ID to ::BeatsStudio3Model
            5 -> BeatsXModel.MODEL_ID to ::BeatsXModel
            6 -> Powerbeats3Model.MODEL_ID to ::Powerbeats3Model
            7 -> Powerbeats4Model.MODEL_ID to ::Powerbeats4Model
            else -> return null
        }
        // For example, index 3 with a genuine-length message of id 0x0620 yields BeatsSolo3Model,
        // while the same id with another length yields null.
        return if (message.modelId == modelId && message.hasGenuineLength) build(result) else null
    }
}
