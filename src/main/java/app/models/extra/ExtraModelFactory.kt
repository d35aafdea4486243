package app.models.extra

import app.models.ProximityMessage
import app.profiles.ModelProvider
import device.AirpodsDevice
import eu.darken.capod.common.bluetooth.BleScanResult

/** Recognises the clones, one model per index; index 5 takes any other proximity message. */
class ExtraModelFactory(override val tag: String, private val index: Int) : ModelProvider {
    override fun create(result: BleScanResult): AirpodsDevice? {
        val message = ProximityMessage.from(result) ?: return null
        if (index == 5) return OmegaModel(result)
        val (modelId, build) = when (index) {
            0 -> TauModel.MODEL_ID to ::TauModel
            1 -> UpsilonModel.MODEL_ID to ::UpsilonModel
            2 -> PhiModel.MODEL_ID to ::PhiModel
            3 -> ChiModel.MODEL_ID to ::ChiModel
            4 -> PsiModel.MODEL_ID to ::PsiModel
            else -> return null
        }
        return if (message.modelId == modelId && !message.hasGenuineLength) build(result) else null
    }
}
