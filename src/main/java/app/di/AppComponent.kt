package app.di

import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.media.AudioManager
import androidx.work.WorkManager
import app.actions.ActionHandler
import app.ads.AdManager
import app.analytics2.ReviewLauncher
import app.analytics2.UsageDataStore
import app.audio.AudioHelper
import app.billing.BillingManager
import app.bluetooth.BleConfig
import app.bluetooth.BleScanner
import app.bluetooth.DeviceStoreEntry
import app.bluetooth.PairingStore
import app.bluetooth.PodMonitor
import app.logging.LogBinding
import app.monitor.DeviceMonitor
import app.podstore.PodStore
import app.podstore.PodStoreDao
import app.pods.PodMonitorHelper
import app.profiles.PodStoreRepo
import app.reaction.ReactionSetting
import app.repo.PodRepo
import app.settings.GeneralSettings
import app.settings2.SettingsStore
import app.view.ViewHelper
import app.widget.async.ContextHolder
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import notification.NotificationHelper
import reaction.PodReaction
import service.MonitorControl

/** The application's context, as Hilt's context module provides it. */
val ApplicationContextModule.context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

/**
 * The app's singletons, each built once by [ServiceFactory] under its index; [AppModule] hands
 * them to Hilt's graph.
 */
class AppComponent(@JvmField val application: ApplicationContextModule) {
    // DoubleCheck caches the first object the factory builds, so each index yields at most one
    // instance for each AppComponent. ServiceFactory chooses what to build from the index.
    private fun <T : Any> single(index: Int): Provider<T> = DoubleCheck.provider(ServiceFactory<T>(this, index, 0))

    // Properties are initialised from top to bottom, and each factory receives this before later
    // properties exist. DoubleCheck runs a factory only on its first get(), so a get() during
    // construction could find the providers below it still null.
    val notificationManager: Provider<NotificationManager> = single(1)
    // This is separate from the ApplicationContextModule.context extension above; this provider
    // caches what index 2 builds.
    val context: Provider<Context> = single(2)
    // appSharePreference and settingsStore are both SettingsStore, but they have separate
    // providers, each caching whatever its own index builds.
    val appSharePreference: Provider<SettingsStore> = single(3)
    val deviceMonitor: Provider<DeviceMonitor> = single(4)
    val generalSettings: Provider<GeneralSettings> = single(5)
    val settingsStore: Provider<SettingsStore> = single(6)
    val moshi: Provider<Moshi> = single(7)
    val reactionSetting: Provider<ReactionSetting> = single(8)
    val podMonitor: Provider<PodMonitor> = single(9)
    val pairingStore: Provider<PairingStore> = single(10)
    val deviceStoreEntry: Provider<DeviceStoreEntry> = single(11)
    val bluetoothManager: Provider<BluetoothManager> = single(12)
    val bleScanner: Provider<BleScanner> = single(13)
    val bleConfig: Provider<BleConfig> = single(14)
    val podRepo: Provider<PodRepo> = single(15)
    val podStoreRepo: Provider<PodStoreRepo> = single(16)
    val podStore: Provider<PodStore> = single(17)
    val podStoreDao: Provider<PodStoreDao> = single(18)
    val logBinding: Provider<LogBinding> = single(19)
    val podMonitorHelper: Provider<PodMonitorHelper> = single(20)
    val actionHandler: Provider<ActionHandler> = single(21)
    val audioHelper: Provider<AudioHelper> = single(22)
    val audioManager: Provider<AudioManager> = single(23)
    val podReaction: Provider<PodReaction> = single(24)
    val viewHelper: Provider<ViewHelper> = single(26)
    val adManager: Provider<AdManager> = single(27)
    val billingManager: Provider<BillingManager> = single(28)
    val usageDataStore: Provider<UsageDataStore> = single(29)
    val monitorControl: Provider<MonitorControl> = single(30)
    val workManager: Provider<WorkManager> = single(31)
    val contextHolder: Provider<ContextHolder> = single(32)
    val reviewLauncher: Provider<ReviewLauncher> = single(33)
    val notificationHelper: Provider<NotificationHelper> = single(34)
}
