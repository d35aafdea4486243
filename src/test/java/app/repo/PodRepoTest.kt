package app.repo

import app.bluetooth2.HexParser
import app.logging.LogBinding
import app.models.extra.ChiModel
import app.models.extra.ExtraModelFactory
import app.models.extra.OmegaModel
import app.models.extra.PhiModel
import app.models.extra.PsiModel
import app.models.extra.TauModel
import app.models.extra.UpsilonModel
import app.models.primary.AlphaModel
import app.models.primary.BetaModel
import app.models.primary.DeltaModel
import app.models.primary.EpsilonModel
import app.models.primary.EtaModel
import app.models.primary.GammaModel
import app.models.primary.IotaModel
import app.models.primary.KappaModel
import app.models.primary.ModelFactory
import app.models.primary.ThetaModel
import app.models.primary.VariantFactory
import app.models.primary.ZetaModel
import app.models.secondary.LambdaModel
import app.models.secondary.MuModel
import app.models.secondary.NuModel
import app.models.secondary.OmicronModel
import app.models.secondary.PiModel
import app.models.secondary.RhoModel
import app.models.secondary.SigmaModel
import app.models.secondary.XiModel
import app.podstore.PodStore
import app.podstore.PodStoreDao
import app.profiles.ModelProvider
import app.profiles.PodStoreRepo
import com.google.common.collect.ImmutableSet
import device.AirpodsCaseDevice
import device.CaseDeviceInfo
import device.ChargingCaseDevice
import device.ConnectionState
import device.DeviceState
import device.EarDetectionDeviceInfo
import device.GenericDeviceInfo
import device.StatefulDeviceInfo
import device.SwitchDeviceInfo
import eu.darken.capod.common.bluetooth.BleScanResult
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The repo as app/di/ServiceFactory.kt builds it. */
fun servicePodRepo() = PodRepo(
    PodStoreRepo(
        PodStore(), PodStoreDao(),
        ImmutableSet.of<ModelProvider>(
            ModelFactory(AlphaModel.TAG, 0), ModelFactory(BetaModel.TAG, 1), ModelFactory(GammaModel.TAG, 2),
            ModelFactory(DeltaModel.TAG, 3), ModelFactory(EpsilonModel.TAG, 4), ModelFactory(ZetaModel.TAG, 5),
            ModelFactory(EtaModel.TAG, 6), ModelFactory(ThetaModel.TAG, 7), VariantFactory(IotaModel.TAG, 0),
            VariantFactory(KappaModel.TAG, 1), VariantFactory(LambdaModel.TAG, 2), VariantFactory(MuModel.TAG, 3),
            VariantFactory(NuModel.TAG, 4), VariantFactory(XiModel.TAG, 5), VariantFactory(OmicronModel.TAG, 6),
            VariantFactory(PiModel.TAG, 7), ModelFactory(RhoModel.TAG, 9), ModelFactory(SigmaModel.TAG, 8),
            ExtraModelFactory(TauModel.TAG, 0), ExtraModelFactory(UpsilonModel.TAG, 1), ExtraModelFactory(PhiModel.TAG, 2),
            ExtraModelFactory(ChiModel.TAG, 3), ExtraModelFactory(PsiModel.TAG, 4),
        ),
        ExtraModelFactory(OmegaModel.TAG, 5),
    ),
    LogBinding(),
)

class PodRepoTest {
    private val repo = servicePodRepo()

    private fun heard(hex: String) = runBlocking {
        repo.create(BleScanResult(Instant.now(), "AA:BB:CC:DD:EE:01", -50, 0L, mapOf(0x004C to HexParser.hexToBytes(hex))))
    }

    private val padding = "00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00"

    @Test
    fun aDualPodPayloadDecodesLevelsChargingAndInEar() {
        // Pro, left primary, both in ear; left 7, right 10; left and case charging; case 15.
        val pods = heard("07 19 01 0E 20 2B 7A 5F 00 $padding")
        pods as EarDetectionDeviceInfo
        assertEquals(ConnectionState.AIRPODS_PRO, pods.model)
        assertEquals(0.7f, pods.leftBattery())
        assertEquals(1.0f, pods.rightBattery())
        assertTrue(pods.isLeftCharging())
        assertFalse(pods.isRightCharging())
        pods as ChargingCaseDevice
        assertTrue(pods.isCaseCharging())
        assertNull("15 reads as no level", pods.caseBattery())
        assertTrue(pods.isLeftInEar() && pods.isRightInEar())
    }

    @Test
    fun theLevelsAndBitsFollowThePrimaryPod() {
        // Right primary: the high nibble, bit 0 and the primary in-ear bit belong to the right pod.
        val pods = heard("07 19 01 0F 20 02 3F 1F 00 $padding") as EarDetectionDeviceInfo
        assertEquals(ConnectionState.AIRPODS_GEN2, pods.model)
        assertEquals(0.3f, pods.rightBattery())
        assertNull(pods.leftBattery())
        assertTrue(pods.isRightCharging() && pods.isRightInEar())
        assertFalse(pods.isLeftCharging() || pods.isLeftInEar())
        assertFalse("the marker follows the primary pod", (pods as CaseDeviceInfo).hasPrimaryMarker())
    }

    @Test
    fun aSingleHeadsetPayloadDecodesItsLevelChargingUseAndState() {
        val headset = heard("07 19 01 06 20 02 04 10 00 00 05 $padding")
        headset as SwitchDeviceInfo
        assertEquals(ConnectionState.BEATS_SOLO_3, headset.model)
        assertEquals(0.4f, headset.batteryLevel())
        assertTrue(headset.isCharging)
        assertTrue(headset.isActive())
        assertEquals(DeviceState.MUSIC, (headset as StatefulDeviceInfo).state)
        assertNull((heard("07 19 01 06 20 00 0F 00 00 $padding") as GenericDeviceInfo).battery())
    }

    @Test
    fun clonesUnknownModelsAndOtherDataAreToldApart() {
        assertEquals(ConnectionState.FAKE_AIRPODS_PRO, heard("07 0F 01 0E 20 2B 7A 5F 00 00 00")!!.model)
        val unknown = heard("07 19 01 99 99 00 00 00 00 $padding")!!
        assertEquals(ConnectionState.UNKNOWN, unknown.model)
        assertFalse(unknown is AirpodsCaseDevice || unknown is GenericDeviceInfo)
        assertNull(heard("10 05 01 18 7E 3C 00 00 00"))
    }
}
