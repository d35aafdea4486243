/*
 * Feeds hex manufacturer-data payloads through a PodRepo wired with the same model providers as
 * the service, then checks what each payload decodes to. Each test calls heard, which wraps a hex
 * string in a BleScanResult under manufacturer id 0x004C and asks the repo to create a device from
 * it. The result is then cast to the capability interfaces that model is expected to implement.
 * JUnit builds a new test instance for each method, so no decoded state carries over between
 * tests.
 */
package app.repo

import app.bluetooth2.HexParser
import app.logging.LogBinding
import app.models.extra.FakeAirPodsProModel
import app.models.extra.ExtraModelFactory
import app.models.extra.UnknownModel
import app.models.extra.FakeAirPodsGen3Model
import app.models.extra.FakeAirPodsPro2Model
import app.models.extra.FakeAirPodsGen1Model
import app.models.extra.FakeAirPodsGen2Model
import app.models.primary.AirPodsGen1Model
import app.models.primary.AirPodsGen2Model
import app.models.primary.AirPodsGen4Model
import app.models.primary.AirPodsGen4AncModel
import app.models.primary.AirPodsPro2Model
import app.models.primary.AirPodsGen3Model
import app.models.primary.AirPodsMaxModel
import app.models.primary.AirPodsMaxUsbcModel
import app.models.primary.ModelFactory
import app.models.primary.AirPodsPro2UsbcModel
import app.models.primary.VariantFactory
import app.models.primary.AirPodsProModel
import app.models.secondary.BeatsFlexModel
import app.models.secondary.BeatsSolo3Model
import app.models.secondary.BeatsStudio3Model
import app.models.secondary.Powerbeats3Model
import app.models.secondary.Powerbeats4Model
import app.models.secondary.PowerbeatsProModel
import app.models.secondary.BeatsFitProModel
import app.models.secondary.BeatsXModel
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
            ModelFactory(AirPodsGen1Model.TAG, 0), ModelFactory(AirPodsGen2Model.TAG, 1), ModelFactory(AirPodsGen3Model.TAG, 2),
            ModelFactory(AirPodsGen4Model.TAG, 3), ModelFactory(AirPodsGen4AncModel.TAG, 4), ModelFactory(AirPodsProModel.TAG, 5),
            ModelFactory(AirPodsPro2Model.TAG, 6), ModelFactory(AirPodsPro2UsbcModel.TAG, 7), VariantFactory(AirPodsMaxModel.TAG, 0),
            VariantFactory(AirPodsMaxUsbcModel.TAG, 1), VariantFactory(BeatsFlexModel.TAG, 2), VariantFactory(BeatsSolo3Model.TAG, 3),
            VariantFactory(BeatsStudio3Model.TAG, 4), VariantFactory(BeatsXModel.TAG, 5), VariantFactory(Powerbeats3Model.TAG, 6),
            VariantFactory(Powerbeats4Model.TAG, 7), ModelFactory(PowerbeatsProModel.TAG, 9), ModelFactory(BeatsFitProModel.TAG, 8),
            ExtraModelFactory(FakeAirPodsGen1Model.TAG, 0), ExtraModelFactory(FakeAirPodsGen2Model.TAG, 1), ExtraModelFactory(FakeAirPodsGen3Model.TAG, 2),
            ExtraModelFactory(FakeAirPodsProModel.TAG, 3), ExtraModelFactory(FakeAirPodsPro2Model.TAG, 4),
        ),
        ExtraModelFactory(UnknownModel.TAG, 5),
    ),
    LogBinding(),
)

class PodRepoTest {
    // Built per test instance, so each test method gets its own repo and store.
    private val repo = servicePodRepo()

    // Blocks on the suspending create call. The address, RSSI of -50 and zero field are fixed, so
    // only the payload differs between cases. The result can be null, as the last test relies on.
    private fun heard(hex: String) = runBlocking {
        repo.create(BleScanResult(Instant.now(), "AA:BB:CC:DD:EE:01", -50, 0L, mapOf(0x004C to HexParser.hexToBytes(hex))))
    }

    // Eighteen zero bytes appended after the leading bytes of most payloads. The first clone
    // assertion and the final null case are sent without them.
    private val padding = "00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00"

    @Test
    fun aDualPodPayloadDecodesLevelsChargingAndInEar() {
        // Pro, left primary, both in ear; left 7, right 10; left and case charging; case 15.
        val pods = heard("07 19 01 0E 20 2B 7A 5F 00 $padding")
        // A smart cast: from here on pods is used as EarDetectionDeviceInfo. A wrong type fails
        // with ClassCastException rather than an assertion message.
        pods as EarDetectionDeviceInfo
        assertEquals(ConnectionState.AIRPODS_PRO, pods.model)
        // Levels come back as fractions of 1.0, so 7 gives 0.7f and 10 gives 1.0f. Boxed Floats
        // are compared with equals, so the value must match exactly with no tolerance.
        assertEquals(0.7f, pods.leftBattery())
        assertEquals(1.0f, pods.rightBattery())
        assertTrue(pods.isLeftCharging())
        assertFalse(pods.isRightCharging())
        // A second cast on the same value: the decoded object must implement both interfaces.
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
        // A side with no level reads as null rather than 0f, so callers must tell a missing level
        // apart from an empty one.
        assertNull(pods.leftBattery())
        assertTrue(pods.isRightCharging() && pods.isRightInEar())
        assertFalse(pods.isLeftCharging() || pods.isLeftInEar())
        assertFalse("the marker follows the primary pod", (pods as CaseDeviceInfo).hasPrimaryMarker())
    }

    @Test
    fun aSingleHeadsetPayloadDecodesItsLevelChargingUseAndState() {
        // Same leading bytes as the pod payloads, but this one decodes as a single headset
        // exposing SwitchDeviceInfo and StatefulDeviceInfo instead of left and right pods.
        val headset = heard("07 19 01 06 20 02 04 10 00 00 05 $padding")
        headset as SwitchDeviceInfo
        assertEquals(ConnectionState.BEATS_SOLO_3, headset.model)
        assertEquals(0.4f, headset.batteryLevel())
        assertTrue(headset.isCharging)
        assertTrue(headset.isActive())
        assertEquals(DeviceState.MUSIC, (headset as StatefulDeviceInfo).state)
        // A second payload with a different level byte yields a device whose single battery()
        // reads null.
        assertNull((heard("07 19 01 06 20 00 0F 00 00 $padding") as GenericDeviceInfo).battery())
    }

    @Test
    fun clonesUnknownModelsAndOtherDataAreToldApart() {
        // The !! turns a null result into a NullPointerException before the model is compared.
        assertEquals(ConnectionState.FAKE_AIRPODS_PRO, heard("07 0F 01 0E 20 2B 7A 5F 00 00 00")!!.model)
        val unknown = heard("07 19 01 99 99 00 00 00 00 $padding")!!
        assertEquals(ConnectionState.UNKNOWN, unknown.model)
        // An unknown model still produces a device, but one with none of the case or generic
        // capability interfaces, so callers must check the type before reading levels.
        assertFalse(unknown is AirpodsCaseDevice || unknown is GenericDeviceInfo)
        // A payload whose leading bytes differ from those the other cases share yields null rather
        // than an UNKNOWN device.
        assertNull(heard("10 05 01 18 7E 3C 00 00 00"))
    }
}
