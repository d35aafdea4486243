package app.models.primary

import app.models.ProximityMessage
import app.models.secondary.LambdaModel
import app.models.secondary.MuModel
import app.models.secondary.NuModel
import app.models.secondary.OmicronModel
import app.models.secondary.PiModel
import app.models.secondary.XiModel
import app.profiles.ModelProvider
import device.AirpodsDevice
import eu.darken.capod.common.bluetooth.BleScanResult

/** Recognises the single headsets, one model per index. */
class VariantFactory(override val tag: String, private val index: Int) : ModelProvider {
    override fun create(result: BleScanResult): AirpodsDevice? {
        val message = ProximityMessage.from(result) ?: return null
        val (modelId, build) = when (index) {
            0 -> IotaModel.MODEL_ID to ::IotaModel
            1 -> KappaModel.MODEL_ID to ::KappaModel
            2 -> LambdaModel.MODEL_ID to ::LambdaModel
            3 -> MuModel.MODEL_ID to ::MuModel
            4 -> NuModel.MODEL_ID to ::NuModel
            5 -> XiModel.MODEL_ID to ::XiModel
            6 -> OmicronModel.MODEL_ID to ::OmicronModel
            7 -> PiModel.MODEL_ID to ::PiModel
            else -> return null
        }
        return if (message.modelId == modelId && message.hasGenuineLength) build(result) else null
    }
}
