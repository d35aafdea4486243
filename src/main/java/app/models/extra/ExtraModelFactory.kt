/*
 * Builds a clone model for its index when the proximity message has that model's id but not the
 * genuine length; index 5 takes any proximity message.
 */
package app.models.extra

import app.models.ProximityMessage
import app.profiles.ModelProvider
import device.AirpodsDevice
import eu.darken.capod.common.bluetooth.BleScanResult

/** Recognises the clones, one model per index; index 5 takes any other proximity message. */
class ExtraModelFactory(override val tag: String, private val index: Int) : ModelProvider {
    override fun create(result: BleScanResult): AirpodsDevice? {
        val message = ProximityMessage.from(result) ?: return null
        // This check runs before the id match, so index 5 never reaches the when.
        if (index == 5) return UnknownModel(result)
        val (modelId, build) = when (index) {
            0 -> FakeAirPodsGen1Model.MODEL_ID to ::FakeAirPodsGen1Model
            1 -> FakeAirPodsGen2Model.MODEL_ID to ::FakeAirPodsGen2Model
            2 -> FakeAirPodsGen3Model.MODEL_ID to ::FakeAirPodsGen3Model
            3 -> FakeAirPodsProModel.MODEL_ID to ::FakeAirPodsProModel
            4 -> FakeAirPodsPro2Model.MODEL_ID to ::FakeAirPodsPro2Model
            else -> return null
        }
        // The negated length check keeps these clones apart from ModelFactory, which needs the
        // genuine length for the same ids.
        return if (message.modelId == modelId && !message.hasGenuineLength) build(result) else null
    }
}
