/*
 * Checks that AppConstants' remote-config flags hold the in-app XML defaults after a fetch, and
 * that the premium and purchase checks follow the stored purchase flag.
 */
package app.config

import android.os.Looper
import app.ui.AppHelpers
import app.zennoto.ui.PreferenceStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.misalio.syrirel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppConstantsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun flagsReadTheirInAppDefaultsOnceTheConfigIsApplied() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        var startedWith: Any? = null
        // The callback keeps only its first argument, which says whether the fetch succeeded.
        AppHelpers.fetchConfigs({ fetched, _ -> startedWith = fetched }, config, AppConstants.entries, false)
        shadowOf(Looper.getMainLooper()).idle()

        // The fetch reports failure here, yet each flag already reads its XML default, so values
        // are applied whether or not the fetch succeeds.
        assertEquals(false, startedWith)
        assertEquals(true, AppConstants.zennoTo.value)
        assertEquals(false, AppConstants.PRO.value)
        assertEquals("{\"items\":[\"syrirel_premium_lifetime\"]}", AppConstants.zennoToConfig.value)
    }

    @Test
    fun premiumStaysLockedUntilAPurchaseIsRecorded() {
        // Set first, so the checks have the application to read the stored purchase flag from.
        AppHelpers.appContext = app
        assertFalse(AppConstants.isPremium())
        assertFalse(AppConstants.isPurchased())

        PreferenceStore(app).isAppPurchased = true
        assertTrue(AppConstants.isPremium())
        assertTrue(AppConstants.isPurchased())
    }
}
