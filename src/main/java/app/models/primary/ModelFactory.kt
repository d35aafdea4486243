package app.models.primary

import app.models.ProximityMessage
import app.models.secondary.RhoModel
import app.models.secondary.SigmaModel
import app.profiles.ModelProvider
import device.AirpodsDevice
import eu.darken.capod.common.bluetooth.BleScanResult

/** Recognises the earbuds with a charging case, one model per index. */
class ModelFactory(override val tag: String, private val index: Int) : ModelProvider {
    override fun create(result: BleScanResult): AirpodsDevice? {
        val message = ProximityMessage.from(result) ?: return null
        val (modelId, build) = when (index) {
            0 -> AlphaModel.MODEL_ID to ::AlphaModel
            1 -> BetaModel.MODEL_ID to ::BetaModel
            2 -> GammaModel.MODEL_ID to ::GammaModel
            3 -> DeltaModel.MODEL_ID to ::DeltaModel
            4 -> EpsilonModel.MODEL_ID to ::EpsilonModel
            5 -> ZetaModel.MODEL_ID to ::ZetaModel
            6 -> EtaModel.MODEL_ID to ::EtaModel
            7 -> ThetaModel.MODEL_ID to ::ThetaModel
            8 -> SigmaModel.MODEL_ID to ::SigmaModel
            9 -> RhoModel.MODEL_ID to ::RhoModel
            else -> return null
        }
        return if (message.modelId == modelId && message.hasGenuineLength) build(result) else null
    }
}
