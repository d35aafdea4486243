/*
 * The process-wide Application, injected by Hilt, that wires startup work and ad display. onCreate
 * registers for activity and process lifecycle callbacks, installs the analytics helper, starts
 * the remote-config fetch and records the app version. It then starts a flow that combines the pod
 * state with three widget settings and, after dropping repeats and conflating bursts, runs
 * WidgetUpdater with whether the pod state is non-null. The activity callbacks keep
 * currentActivity, which the process ON_START handler reads to show an ad. WorkManager gets a Hilt
 * worker factory through the entry point.
 */
package com.misalio.syrirel

import app.ads.AdManager
import app.analytics2.AnalyticsHelper
import app.analytics2.UsageDataStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.syrirel.ui.StartupLambda
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.di.MonitorCollector
import app.di.WidgetUpdater
import app.billing.BillingManager
import app.widget.async.ContextHolder
import app.config.AppConstants
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.bluetooth.PodMonitor
import service.MonitorControl
import app.settings2.SettingsStore
import app.analytics.AnalyticsTracker
import app.zennoto.ui.BaseActivity
import app.ui.AppHelpers
import app.airpods.guide.ActionLambda
import app.zennoto.ui.PreferenceStore

@HiltAndroidApp(Application::class)
class SyrirelApplication : Hilt_SyrirelApplication(),
    Configuration.Provider, LifecycleObserver, Application.ActivityLifecycleCallbacks {


    @Inject
    lateinit var appSharePreference: SettingsStore
    @Inject
    lateinit var billingManager: BillingManager
    @Inject
    lateinit var tracker: UsageDataStore
    @Inject
    lateinit var podMonitor: PodMonitor
    @Inject
    lateinit var monitorControl: MonitorControl

    @Inject
    lateinit var widgetManager: ContextHolder
    /**
     * Written only by onActivityCreated and onActivityDestroyed, and read by onMoveToForeground.
     */
    private var currentActivity: Activity? = null

    /**
     * Runs on the main thread, and the SupervisorJob keeps one failing child coroutine from
     * cancelling the widget flow or the monitor launch; nothing in this class cancels the scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @Inject
    lateinit var adManager: AdManager

    /** The preferences the startup work reads, built on first use. */
    @Suppress("UNCHECKED_CAST")
    val preferenceStore = lazy(ActionLambda(this, 10)) as Lazy<PreferenceStore>


    override fun onCreate() {
        // Hilt's generated base injects the @Inject fields during this call, so they are used only
        // after it.
        super.onCreate()

        // Registering first means onActivityCreated also sees the first activity launched.
        registerActivityLifecycleCallbacks(this)
        AnalyticsHelper.instance = AnalyticsHelper(FirebaseAnalytics.getInstance(this))
        AppHelpers.appContext = this
        // The remote-config values start from the in-app defaults; the startup work runs once they
        // are applied.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        AppHelpers.fetchConfigs(StartupLambda(this, 2), FirebaseRemoteConfig.getInstance(), AppConstants.entries, false)
        // onMoveToForeground then fires on the process-wide ON_START, once each time the app as a
        // whole comes to the foreground, not per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        var versionName = ""
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = pInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, the version stays the empty string and is still logged and
            // recorded below; a null versionName also becomes empty.
            AnalyticsTracker.logException(e)
        }
        AppHelpers.logDebug(2, "Current app version :" + versionName, "BaseApplication")


        AppHelpers.logDebug(2, "Recording current app version: $versionName", "EventTracking")
        AnalyticsHelper.instance?.setProperty("current_app_version", versionName)


        // Refresh the widgets whenever the pod state or the widget settings change
        combine(
            podMonitor.podState,
            appSharePreference.preferences2.getInt("THEME_ID_WIDGET").asFlow(),
            appSharePreference.preferences2.getBoolean("SHOW_SIGNAL_WIDGET", true).asFlow(),
            appSharePreference.preferences2.getBoolean("SHOW_APP_DEVICE_NAME_WIDGET", true).asFlow()

        ) { state, themeId, showSignal, showDeviceName ->
            listOf(state, themeId, showSignal, showDeviceName)
        }.distinctUntilChanged().conflate().onEach { values ->
            WidgetUpdater(this@SyrirelApplication)(values[0] != null)
        }.launchIn(coroutineScope)

        // The setting is read once at startup, so turning it on later does not start the worker
        // from here.
        if (appSharePreference.isMonitorEnabled()) {
            // The worker is started inside a coroutine, so onCreate returns before
            // startMonitorWorker finishes.
            coroutineScope.launch {
                MonitorCollector.startMonitorWorker(this@SyrirelApplication)
            }
        }

    }

    /**
     * The interface lets code fetch the HiltWorkerFactory from the singleton component without an
     * injected field.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkerFactoryEntryPoint {
        fun workerFactory(): HiltWorkerFactory
    }


    /**
     * Built when the object is constructed, before onCreate injects the fields, so the factory is
     * taken from the entry point.
     */
    override val workManagerConfiguration: Configuration =
        Configuration.Builder()
            .setWorkerFactory(
                EntryPoints.get(this, WorkerFactoryEntryPoint::class.java).workerFactory()
            )
            .build()
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Ads are skipped for premium users and TV boxes, and also when no BaseActivity is
        // currently tracked; any exception from showing the ad is reported, not rethrown.
        if (!billingManager.isPremium && !AppConstants.isTvBox()) {
            try {
                currentActivity?.let {
                    AdManager.showOnForeground(adManager, it)
                }
            } catch (e: Exception) {
                AnalyticsTracker.logException(e)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only BaseActivity instances are tracked. The field keeps the most recently created one
        // until it is destroyed.
        if (activity is BaseActivity<*>) {
            currentActivity = activity
        }
    }
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity tracked: after A then B are created,
        // destroying A leaves B in place.
        if (currentActivity === activity) currentActivity = null
    }

    /**
     * The other lifecycle callbacks are required by the interface and do nothing.
     */
    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

}
