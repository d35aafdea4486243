/*
 * Hosts the main screen: a bottom-navigation pager, a banner ad for users who have not purchased,
 * one-time startup work and a store screen offered at launch, plus dialogs for device type,
 * pairing and review, and a looping alarm tone. initViews does all setup once, in order: pager and
 * navigation, banner, purchase observer, startup coroutine, back handling, then the launch-time
 * store check. The coroutine scope is shared by the class and cancelled in onDestroy. startPlayer
 * and stopPlayer form a pair, linked by the volume saved in the view model between them.
 */
package com.misalio.syrirel.ui.main

import app.databinding.*

import android.content.Intent
import android.content.res.Resources
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import app.syrirel.DeviceCatalog
import app.ui.ConnectGuideFragment
import app.ui.PairingDoneDialogFragment
import com.misalio.syrirel.data.dto.SyrirelChoose
import device.ConnectionState
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.AdManager
import app.ads.BannerAdListener
import app.syrirel.AnalyticsEvent
import app.airpods.guide.ClickHandler
import app.analytics2.ReviewLauncher
import app.analytics2.UsageDataStore
import app.billing.BillingManager
import app.config.AppConstants
import app.databinding.BottomNavBinding
import app.zennoto.ui.BaseActivity
import extensions.onClick
import app.lifecycle.observe
import app.ui.DeviceListFragment
import app.pods.ui.BottomNavListener
import app.pods.ui.MainActivityCallback
import app.pods.ui.MainPagerAdapter
import app.pods.ui.PodSetupViewModel
import app.pods.ui.StartupCoroutine
import app.pods.ui.ViewLazyInitializer
import app.settings2.SettingsStore
import app.pods.ui.ZennoToResultCallback
import app.ui.ConfirmListener
import app.serialization.LimitUsageSerializers
import android.media.RingtoneManager
import app.analytics.AnalyticsTracker
import app.ui.AppHelpers
import app.ui.ConfirmDialog
import app.ui.DeviceTypeDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.misalio.syrirel.R
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.misalio.core.managers.threshold.LimitUsageData

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<BottomNavBinding>() {
    private val viewModel: PodSetupViewModel by viewModels()
    /**
     * Created on first access; initViews reads it and casts the value to MainPagerAdapter.
     */
    private val pagerAdapter = lazy(ViewLazyInitializer(this, 1))

    /**
     * SupervisorJob keeps one failing child from cancelling the others; onDestroy cancels the
     * whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val lazyHelper = lazy(ViewLazyInitializer(this, 0))

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires.
     */
    private val zennoToLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ZennoToResultCallback(this, 1)
    )

    @Inject
    lateinit var appSharePreference: SettingsStore

    @Inject
    lateinit var preferenceStore: SettingsStore
    @Inject
    lateinit var deepLinkRouter: ReviewLauncher

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var dailyLimitManager: UsageDataStore

    /**
     * Set to each pairing list dialog when it is shown; only the latest one is kept.
     */
    private var pairDeviceDialog: DeviceListFragment? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViews() {
        val binding = this.binding!!
        binding.pager.apply {
            adapter = pagerAdapter.value as MainPagerAdapter
            // Swiping is off, so pages change only through the bottom navigation listener.
            isUserInputEnabled = false
            offscreenPageLimit = childCount
        }
        binding.bottomNavigation.setOnItemSelectedListener(
            BottomNavListener(0, this, binding)
        )
        // Banner Ad Setup
        if (!billingManager.purchased) {
            binding.adsContainer.apply {
                val manager = adManager
                // The banner is skipped if there is no ad unit id, the purchase is active, or the
                // pro flag is forced; any existing banner at index 0 is removed first.
                if (manager.adUnitId.isEmpty() || manager.billingManager.purchased || AppConstants.PRO.value as Boolean) {
                    if (childCount > 0) removeViewAt(0)
                    AppHelpers.logDebug(
                        2,
                        "The Banner Ad is either null | disabled | isPremium : ${manager.billingManager.purchased} | isForcePremium : ${AppConstants.PRO.value} ",
                        "AdManager"
                    )
                    return@apply
                }

                // Reuse the banner already in the container, otherwise add a new one
                val adView = (if (childCount > 0) this[0] as? AdView else null)
                    ?: AdView(manager.context).also { addView(it) }
                adView.adUnitId = manager.adUnitId

                val dm = Resources.getSystem().displayMetrics
                val density = dm.density
                // Before layout the container width is 0, so the screen width is used instead.
                // Example: 1080 px at density 2.75 gives 392.7, which toInt turns into a 392 dp
                // adaptive banner.
                val widthDp =
                    (if (width > 0) width.toFloat() else dm.widthPixels.toFloat()) / density

                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(manager.context, widthDp.toInt()))

                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)

                adView.adListener = BannerAdListener(
                    container = this,
                    onLoadResult = {},
                    onImpression = {},
                    onOpened = {}
                )
            }
        }

        observe(billingManager.purchasedLive, MainActivityCallback(this, 0))

        // The flag is persisted and set right after, so the startup coroutine runs on the first
        // launch only, even if it later fails.
        if (!appSharePreference.isStopOb) {
            scope.launch { StartupCoroutine(this@MainActivity).run() }
        }
        appSharePreference.isStopOb = true

        // Back presses no longer finish the activity by default; the callback decides what
        // happens.
        onBackPressedDispatcher.addCallback(this) { MainActivityCallback(this@MainActivity, 1)(null) }

        binding.ivBottom.onClick(ClickHandler(this, 1))

        // Offer the direct store at launch when a network is available
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Only Wi-Fi or cellular transport counts as connected; a network with any other
            // transport skips the store offer.
            val connected = capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    )
            if (connected) {
                if (!billingManager.purchased && !AppConstants.isEnabled()) {
                    // A true flag skips the store on this launch and is cleared, so the next
                    // connected launch shows it. For example, with the flag true the launch is
                    // skipped and the flag becomes false; the following launch opens the store.
                    if (!appSharePreference.showDsAtLaunch) {
                        val storeIntent = Intent(this, ZennoToActivity::class.java).apply {
                            putExtras(Bundle().apply { putString("ARG_DS_TYPE", "AT_LAUNCH") })
                        }
                        zennoToLauncher.launch(storeIntent)
                    } else {
                        appSharePreference.showDsAtLaunch = false
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The startup coroutine ends with the screen, so it never reaches a destroyed activity.
        scope.cancel()
        super.onDestroy()
    }

    fun showReviewDialog() {
        DeviceTypeDialog().apply {
            onChoice = MainActivityCallback(this@MainActivity, 2)
        }.show(supportFragmentManager, DeviceTypeDialog::class.java.canonicalName)
    }

    /**
     * willConnect is passed to the list dialog as an argument and also picks the path after a
     * device is chosen.
     */
    fun showPairDialog(willConnect: Boolean) {
        DeviceListFragment().apply {
            arguments = Bundle().apply { putBoolean("ARG_CONNECT_PAIR_DEVICE", willConnect) }
            // The picked model is kept; a new device gets its pairing guide first, then both end on
            // the connected device's batteries.
            onNextCallback = { model ->
                generalSettings.currentModel = model ?: ConnectionState.UNKNOWN
                dismiss()
                val done = { PairingDoneDialogFragment().show(supportFragmentManager, PairingDoneDialogFragment::class.java.canonicalName) }
                if (willConnect) done() else ConnectGuideFragment().apply {
                    // The model name is looked up by matching deviceModel among the SyrirelChoose
                    // entries; if nothing matches, the argument is null.
                    arguments = Bundle().apply { putString("ARG_MODEL_NAME", DeviceCatalog.syrirelModels.filterIsInstance<SyrirelChoose>().firstOrNull { it.deviceModel == model }?.name) }
                    presenter = done
                }.show(supportFragmentManager, ConnectGuideFragment::class.java.canonicalName)
            }
        }.also {
            pairDeviceDialog = it
        }.show(supportFragmentManager, DeviceListFragment::class.java.canonicalName)
    }

    fun showReviewPopup() {
        // The limit check runs only while showReview is false. If the usage map has no entry for
        // this identifier, nothing is counted and the dialog is always shown.
        if (!appSharePreference.showReview) {
            // Count this popup against its daily limit and stop once the limit is reached
            val identifier = "show_popup_review"
            val limitData = dailyLimitManager.usageByIdentifier[identifier]
            limitData?.apply {
                // Example: with maxUsage 3 and usageCount 2, the count becomes 3, is saved, and
                // the dialog appears; on the next call 3 >= 3, so an analytics event is tracked
                // and no dialog is shown.
                if (usageCount >= config.maxUsage) {
                    AppHelpers.logDebug(2, "Reached Daily Limit: $identifier", "DailyLimitManager")
                    AnalyticsTracker.track(AnalyticsEvent(identifier, 2))
                    return
                }
                usageCount++
                AppHelpers.logDebug(2, "$identifier - $usageCount/${config.maxUsage}", "DailyLimitManager")
                val key = "DAILY_LIMIT_" + config.identifier
                // The updated usage data is stored as JSON under a key built from its own
                // identifier. If encoding fails, an empty string is stored and the error is
                // recorded.
                val encoded = try {
                    LimitUsageSerializers.json.encodeToString(LimitUsageData.serializer(), this)
                } catch (e: Exception) {
                    AnalyticsTracker.recordError(e)
                    ""
                }
                dailyLimitManager.preferences.putPreference(encoded, key)
            }

            // Reached only when the daily limit has not stopped the call.
            ConfirmDialog().apply { listener = ConfirmListener(this@MainActivity, this) }.show(supportFragmentManager, ConfirmDialog::class.java.canonicalName)
        }
    }

    /** Runs [action] after the interstitial ad, as tab switches and resets do. */
    fun runAction(action: () -> Any?) {
        showAd { action() }
    }

    /**
     * Plays the system's alarm tone in a loop at full music volume, so the earbuds can be found;
     * the volume before is kept in the view model and stopPlayer puts it back.
     */
    fun startPlayer() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The current music volume is saved before it is raised to maximum, so stopPlayer can
        // restore it.
        viewModel.volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        // Releasing any earlier player stops repeated calls from leaving a second tone playing.
        mediaPlayer?.release()
        mediaPlayer = try {
            MediaPlayer().apply {
                setDataSource(this@MainActivity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
                isLooping = true
                // prepare is synchronous, so start can follow at once; a failure in any step is
                // caught below.
                prepare()
                start()
            }
        } catch (e: Exception) {
            AnalyticsTracker.logException(e)
            null
        }
    }

    fun showAd(onComplete: () -> Any?) {
        // onComplete runs inside the ad manager's callback, not directly here, so its timing
        // depends on showThen.
        adManager.showThen(this@MainActivity) {
            onComplete()
        }
    }

    fun stopPlayer() {
        val audioManager = (getSystemService(AUDIO_SERVICE) as AudioManager).apply {
            mediaPlayer?.apply {
                // stop is called only while playing, but release always runs, so a failed or
                // finished player is still freed.
                if (isPlaying) stop()
                release()
            }
        }
        mediaPlayer = null
        // Restores the volume saved by startPlayer; without an earlier startPlayer, this sets
        // whatever value the view model holds.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, viewModel.volume, 0)
    }
}
