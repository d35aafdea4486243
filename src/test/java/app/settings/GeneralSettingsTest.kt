/*
 * Checks that GeneralSettings and ReactionSetting values written through one instance are read
 * back by new instances over the same application, so the values persist beyond the object.
 * latencyMode is written but read back through scanMode, so both must reflect one stored value.
 */
package app.settings

import app.reaction.ReactionSetting
import app.settings2.SettingsStore
import audio.LatencyMode
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GeneralSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()

    @Test
    fun valuesSurviveANewInstance() {
        GeneralSettings(app, SettingsStore(app), moshi).apply {
            backgroundAccess.setValue(BackgroundAccess.ALWAYS)
            latencyMode = LatencyMode.LOW_LATENCY
            mainPod.setValue("AA:BB:CC:DD:EE:FF")
        }
        // ReactionSetting is built without a SettingsStore, yet its value must survive into a new
        // instance too.
        ReactionSetting(app, moshi).showPopup.setValue(false)

        val general = GeneralSettings(app, SettingsStore(app), moshi)
        assertEquals(BackgroundAccess.ALWAYS, general.backgroundAccess.getValue())
        assertEquals(LatencyMode.LOW_LATENCY, general.scanMode.getValue())
        assertEquals("AA:BB:CC:DD:EE:FF", general.mainPod.getValue())
        assertFalse(ReactionSetting(app, moshi).showPopup.getValue())
    }
}
