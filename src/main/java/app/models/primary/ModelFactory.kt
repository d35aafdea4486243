/*
 * Builds the case-carrying earbud model chosen by its index. It does so only for a scan whose
 * proximity message has that model's id and the genuine length. Any other index, a missing message
 * or a mismatch yields null.
 */
package app.models.primary

import app.models.ProximityMessage
import app.models.secondary.PowerbeatsProModel
import app.models.secondary.BeatsFitProModel
import app.profiles.ModelProvider
import device.AirpodsDevice
import eu.darken.capod.common.bluetooth.BleScanResult

/** Recognises the earbuds with a charging case, one model per index. */
class ModelFactory(override val tag: String, private val index: Int) : ModelProvider {
    override fun create(result: BleScanResult): AirpodsDevice? {
        // A scan without a proximity message yields null before the index is looked at.
        val message = ProximityMessage.from(result) ?: return null
        // Pairs each index with an id and a constructor reference, so index 5 compares against
        // AirPodsProModel.MODEL_ID and builds AirPodsProModel.
        val (modelId, build) = when (index) {
            0 -> AirPodsGen1Model.MODEL_ID to ::AirPodsGen1Model
            1 -> AirPodsGen2Model.MODEL_ID to ::AirPodsGen2Model
            2 -> AirPodsGen3Model.MODEL_ID to ::AirPodsGen3Model
            3 -> AirPodsGen4Model.MODEL_ID to ::AirPodsGen4Model
            4 -> AirPodsGen4AncModel.MODEL_ID to ::AirPodsGen4AncModel
            5 -> AirPodsProModel.MODEL_ID to ::AirPodsProModel
            6 -> AirPodsPro2Model.MODEL_ID to ::AirPodsPro2Model
            7 -> AirPodsPro2UsbcModel.MODEL_ID to ::AirPodsPro2UsbcModel
            8 -> BeatsFitProModel.MODEL_ID to ::BeatsFitProModel
            9 -> PowerbeatsProModel.MODEL_ID to ::PowerbeatsProModel
            else -> return null
        }
        // Requiring the genuine length leaves messages with the same id but another length to
        // ExtraModelFactory's clones.
        return if (message.modelId == modelId && message.hasGenuineLength) build(result) else null
    }
}
