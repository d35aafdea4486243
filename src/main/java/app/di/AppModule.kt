package app.di

import android.content.Context
import app.ads.AdManager
import app.analytics2.ReviewLauncher
import app.analytics2.UsageDataStore
import app.billing.BillingManager
import app.bluetooth.PodMonitor
import app.bluetooth2.BluetoothCoordinator
import app.monitor.DeviceMonitor
import app.reaction.ReactionSetting
import app.settings.GeneralSettings
import app.settings2.SettingsStore
import app.widget.async.ContextHolder
import app.zennoto.ui.PreferenceStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import service.MonitorControl

/** Hands the singletons that [AppComponent] builds to Hilt's graph. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun appComponent(@ApplicationContext context: Context): AppComponent = AppComponent(ApplicationContextModule(context))

    @Provides fun settingsStore(c: AppComponent): SettingsStore = c.settingsStore.get()
    @Provides fun preferenceStore(c: AppComponent): PreferenceStore = c.settingsStore.get()
    @Provides fun generalSettings(c: AppComponent): GeneralSettings = c.generalSettings.get()
    @Provides fun reactionSetting(c: AppComponent): ReactionSetting = c.reactionSetting.get()
    @Provides fun podMonitor(c: AppComponent): PodMonitor = c.podMonitor.get()
    @Provides fun deviceMonitor(c: AppComponent): DeviceMonitor = c.deviceMonitor.get()
    @Provides fun bluetoothCoordinator(c: AppComponent): BluetoothCoordinator = c.deviceStoreEntry.get()
    @Provides fun adManager(c: AppComponent): AdManager = c.adManager.get()
    @Provides fun billingManager(c: AppComponent): BillingManager = c.billingManager.get()
    @Provides fun usageDataStore(c: AppComponent): UsageDataStore = c.usageDataStore.get()
    @Provides fun reviewLauncher(c: AppComponent): ReviewLauncher = c.reviewLauncher.get()
    @Provides fun monitorControl(c: AppComponent): MonitorControl = c.monitorControl.get()
    @Provides fun contextHolder(c: AppComponent): ContextHolder = c.contextHolder.get()
}
