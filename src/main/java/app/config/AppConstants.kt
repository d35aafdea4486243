package app.config

import android.content.pm.PackageManager
import com.misalio.core.data.ZennoToItemDetail
import app.ui.AppHelpers
import app.zennoto.ui.PreferenceStore
import java.util.concurrent.atomic.AtomicBoolean
import remote.ConfigEntry

/**
 * The app's remote-config flags and values. Each entry starts at a placeholder of its type; when
 * AppHelpers.fetchConfigs applies [entries], it takes the in-app default of
 * res/xml/remote_config_defaults.xml, or what the config service hands back.
 */
object AppConstants {
    /** The app's own package. */
    const val packageName = "com.misalio.syrirel"

    /**
     * A key must match its name in remote_config_defaults.xml and the config service. An unmatched
     * key keeps its placeholder.
     */
    val PRO = ConfigEntry("pro", false)
    val zennoTo = ConfigEntry("zenno_to", false)
    val zennoToConfig = ConfigEntry("zenno_to_config", "")
    val subscriptionsConfig = ConfigEntry("subscriptions_config", "")
    val subscriptionIds = ConfigEntry("subscription_ids", "")
    val subscriptions = ConfigEntry("subscriptions", "")
    val bestOffer = ConfigEntry("best_offer", false)
    val freeTrialEnabled = ConfigEntry("free_trial_enabled", false)
    val configSource = ConfigEntry("config_source", "")
    val dailyLimitsConfig = ConfigEntry("daily_limits_config", "")
    val appKey = ConfigEntry("app_key", "")
    val adIdGoogleAdmod = ConfigEntry("ad_id_google_admob", "")
    val adIdMax = ConfigEntry("ad_id_max", "")
    val adIdFacebook = ConfigEntry("ad_id_facebook", "")
    val adIdUnityAds = ConfigEntry("ad_id_unity_ads", "")
    val adIdWidget = ConfigEntry("ad_id_widget", "")
    val adIdPod = ConfigEntry("ad_id_pod", "")
    val userSegment = ConfigEntry("user_segment_name", "")

    /** Every entry, as AppHelpers.fetchConfigs applies them. */
    val entries = arrayListOf(
        PRO, zennoTo, zennoToConfig, subscriptionsConfig, subscriptionIds, subscriptions, bestOffer,
        freeTrialEnabled, configSource, dailyLimitsConfig, appKey, adIdGoogleAdmod, adIdMax,
        adIdFacebook, adIdUnityAds, adIdWidget, adIdPod, userSegment,
    )

    /**
     * Ads run during onboarding until something sets this to false.
     */
    val onBoardingAdsEnabled = AtomicBoolean(true)
    private val dsAtStart = AtomicBoolean(false)

    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    @Volatile
    var isConnected = false

    /** Whether the store was shown when the app started. */
    fun initDsAtStart(): AtomicBoolean = dsAtStart

    /** True once a purchase has been recorded (IS_APP_PURCHASED); nothing else unlocks. */
    fun isPremium(): Boolean = PreferenceStore(AppHelpers.appContext).isAppPurchased

    fun isPurchased(): Boolean = isPremium()

    fun hasSubscription(): Boolean = isPremium()

    fun isRestricted(): Boolean = isPremium()

    fun isEnabled(): Boolean = isPremium()

    fun isDebug(): Boolean = isPremium()

    fun adsAllowed(): Boolean = isPremium()

    /** The price the store shows for a product, or an empty text without one. */
    fun formatPrice(item: ZennoToItemDetail?): String = item?.formattedPrice ?: ""

    /** Whether the app runs on a TV box, where no foreground ad is shown. */
    fun isTvBox(): Boolean = AppHelpers.appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
}
