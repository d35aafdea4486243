/*
 * Verifies that SettingsStore persists through the moniq_preferences SharedPreferences file.
 * Values written by one instance are visible to a new one, and keys never written return fixed
 * defaults. preferences2 exposes a key as a Flow that emits the current value first and then each
 * later write.
 */
package app.settings2

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun valuesWrittenByOneStoreAreReadByAnother() {
        SettingsStore(app).apply {
            themeIdWidget = 4
            isShowDsFirst = false
            userMainPodName = "Office pods"
            isAppPurchased = true
        }
        val again = SettingsStore(app)
        assertEquals(4, again.themeIdWidget)
        assertFalse(again.isShowDsFirst)
        assertEquals("Office pods", again.userMainPodName)
        assertTrue(again.isAppPurchased)
        // Reads the raw file directly with mode 0 and a default of -1, pinning both the key name
        // and its storage as an Int, not just the store's accessor.
        assertEquals(4, app.getSharedPreferences("moniq_preferences", 0).getInt("THEME_ID_WIDGET", -1))
    }

    @Test
    fun keysNeverWrittenReadTheirDefaults() {
        val store = SettingsStore(app)
        assertTrue(store.isShowDsFirst)
        assertEquals(1, store.userVisualStyle)
        assertEquals(5, store.userDelayClosePopUp)
        assertTrue(store.showSignalWidget)
        assertFalse(store.isStopOB)
        assertEquals(0, store.themeIdPopUp)
        assertEquals("", store.userMainPodName)
        assertFalse(store.isAppPurchased)
    }

    @Test
    fun asFlowEmitsTheStoredValueThenEachChange() = runBlocking {
        val store = SettingsStore(app)
        store.themeIdPopUp = 2
        // UNLIMITED capacity, so send never suspends the collector while the test waits on
        // receive.
        val values = Channel<Int>(Channel.UNLIMITED)
        val job = launch { store.preferences2.getInt("THEME_ID_POPUP").asFlow().collect { values.send(it) } }
        assertEquals(2, values.receive())
        store.themeIdPopUp = 7
        assertEquals(7, values.receive())
        // runBlocking waits for its child coroutines, so without cancelling the collection the
        // test would not return.
        job.cancel()
    }
}
