/*
 * Builds the objects of the app's dependency container on request. Each ServiceFactory is fixed to
 * one kind and index pair, and get() switches on that pair to construct the matching object.
 * Constructors fetch their own dependencies back through the container's providers
 * (container.x.get()), so asking for one binding can set off a chain of others. Android system
 * services come from the container's context, and app objects are created with new in the branch
 * that builds them. A pair with no branch throws AssertionError carrying the index.
 */
package app.di

import android.bluetooth.BluetoothManager
import android.content.Context
import android.app.NotificationManager
import android.media.AudioManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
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
import app.config.AppConstants
import app.context.ContextProvider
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
import app.monitor.DeviceMonitor
import app.settings.GeneralSettings
import notification.NotificationHelper
import reaction.PodReaction
import service.MonitorControl
import app.widget.async.ContextHolder
import app.permission.PermissionViewModel
import app.podstore.PodStore
import app.podstore.PodStoreDao
import app.bluetooth.PodMonitor
import app.pods.PodMonitorHelper
import app.pods.ui.PodSetupViewModel
import app.settings2.SettingsStore
import app.profiles.ModelProvider
import app.profiles.PodStoreRepo
import app.reaction.ReactionSetting
import app.repo.PodRepo
import app.scan.PermissionScanController
import app.ui.LayoutHolder
import app.util.NullChecks
import app.view.ViewHelper
import com.google.common.collect.ImmutableSet
import com.misalio.core.data.ZennoToItem
import com.squareup.moshi.Moshi
import eu.darken.capod.common.serialization.JavaInstantAdapter

/**
 * Builds each binding of [AppComponent] by index; kind 0 selects the singletons,
 * any other kind the view models.
 */
class ServiceFactory<T : Any>(
    private val container: AppComponent,
    private val index: Int,
    private val kind: Int
) : dagger.internal.Provider<T> {

    /**
     * Each branch ends in an unchecked cast to T. Generics are erased, so if an index is paired
     * with the wrong T, no error is raised here; the ClassCastException surfaces later, where the
     * caller first uses the value as its concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Any nonzero kind uses the second table, not only 1. For example, kind 2 with index 0
        // still yields PermissionScanController.
        return when (kind) {
            // Indexes with no branch in this table, such as 0 or 25, reach the else branch and
            // throw AssertionError(index).
            0 -> when (index) {
                // The result of getSystemService is cast to a non-null NotificationManager, so a
                // null service throws here instead of being returned as null.
                1 -> container.context.get().getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager as T
                2 -> ContextProvider.get(container.application).applicationContext as T
                3 -> SettingsStore(ContextProvider.get(container.application)) as T
                // The also block runs NullChecks.requireProvided on the application context and
                // then passes the same reference on unchanged. The same pattern repeats wherever
                // container.application.context is used.
                4 -> DeviceMonitor(
                    container.application.context.also { NullChecks.requireProvided(it) },
                    container.generalSettings.get(),
                    container.reactionSetting.get()
                ) as T
                // GeneralSettings needs bindings 6 and 7 through the container, so asking for it
                // also resolves the settings store and the Moshi instance first.
                5 -> GeneralSettings(
                    container.application.context.also { NullChecks.requireProvided(it) },
                    container.settingsStore.get(),
                    container.moshi.get()
                ) as T
                6 -> SettingsStore(ContextProvider.get(container.application)) as T
                // Registers JavaInstantAdapter on a new Moshi. Bindings 5, 8 and 20 receive this
                // Moshi through container.moshi.
                7 -> Moshi.Builder().add(JavaInstantAdapter()).build() as T
                8 -> ReactionSetting(
                    container.application.context.also { NullChecks.requireProvided(it) },
                    container.moshi.get()
                ) as T
                // PodMonitor sets off the longest chain in this table. For example, pairingStore
                // (10) needs deviceStoreEntry (11), bleScanner (13) and bleConfig (14), and
                // deviceStoreEntry in turn needs the BluetoothManager from 12.
                9 -> PodMonitor(
                    container.pairingStore.get(),
                    container.podRepo.get(),
                    container.generalSettings.get(),
                    container.deviceStoreEntry.get(),
                    container.settingsStore.get(),
                    container.podMonitorHelper.get(),
                    container.deviceMonitor.get()
                ) as T
                10 -> PairingStore(
                    container.application.context.also { NullChecks.requireProvided(it) },
                    container.deviceStoreEntry.get(),
                    container.bleScanner.get(),
                    container.bleConfig.get()
                ) as T
                11 -> DeviceStoreEntry(
                    container.bluetoothManager.get(),
                    container.application.context.also { NullChecks.requireProvided(it) }
                ) as T
                // Same non-null cast as the notification manager; this manager is used only by
                // DeviceStoreEntry (11).
                12 -> container.context.get().getSystemService(
                    Context.BLUETOOTH_SERVICE
                ) as BluetoothManager as T
                13 -> BleScanner(container.settingsStore.get()) as T
                14 -> BleConfig() as T
                // PodRepo wraps the repository from 16 and the LogBinding from 19.
                15 -> PodRepo(container.podStoreRepo.get(), container.logBinding.get()) as T
                // The set holds every provider except UnknownModel, which is passed separately as
                // its own argument rather than as a member of the set.
                16 -> PodStoreRepo(
                    container.podStore.get(),
                    container.podStoreDao.get(),
                    ImmutableSet.of<ModelProvider>(
                        ModelFactory(AirPodsGen1Model.TAG, 0),
                        ModelFactory(AirPodsGen2Model.TAG, 1),
                        ModelFactory(AirPodsGen3Model.TAG, 2),
                        ModelFactory(AirPodsGen4Model.TAG, 3),
                        ModelFactory(AirPodsGen4AncModel.TAG, 4),
                        ModelFactory(AirPodsProModel.TAG, 5),
                        ModelFactory(AirPodsPro2Model.TAG, 6),
                        ModelFactory(AirPodsPro2UsbcModel.TAG, 7),
                        VariantFactory(AirPodsMaxModel.TAG, 0),
                        VariantFactory(AirPodsMaxUsbcModel.TAG, 1),
                        VariantFactory(BeatsFlexModel.TAG, 2),
                        VariantFactory(BeatsSolo3Model.TAG, 3),
                        VariantFactory(BeatsStudio3Model.TAG, 4),
                        VariantFactory(BeatsXModel.TAG, 5),
                        VariantFactory(Powerbeats3Model.TAG, 6),
                        VariantFactory(Powerbeats4Model.TAG, 7),
                        ModelFactory(PowerbeatsProModel.TAG, 9),
                        ModelFactory(BeatsFitProModel.TAG, 8),
                        ExtraModelFactory(FakeAirPodsGen1Model.TAG, 0),
                        ExtraModelFactory(FakeAirPodsGen2Model.TAG, 1),
                        ExtraModelFactory(FakeAirPodsGen3Model.TAG, 2),
                        ExtraModelFactory(FakeAirPodsProModel.TAG, 3),
                        ExtraModelFactory(FakeAirPodsPro2Model.TAG, 4)
                    ),
                    ExtraModelFactory(UnknownModel.TAG, 5)
                ) as T
                // PodStore, PodStoreDao and LogBinding take no arguments. They are the leaves that
                // bindings 15 and 16 build on.
                17 -> PodStore() as T
                18 -> PodStoreDao() as T
                19 -> LogBinding() as T
                // Takes the same context-plus-Moshi pair as ReactionSetting (8).
                20 -> PodMonitorHelper(
                    container.application.context.also { NullChecks.requireProvided(it) },
                    container.moshi.get()
                ) as T
                // ActionHandler combines the pod monitor, the device entry, the reaction settings
                // and audio control from 22.
                21 -> ActionHandler(
                    container.podMonitor.get(),
                    container.deviceStoreEntry.get(),
                    container.reactionSetting.get(),
                    container.audioHelper.get()
                ) as T
                // AudioHelper wraps the AudioManager supplied by binding 23.
                22 -> AudioHelper(container.audioManager.get()) as T
                23 -> container.context.get().getSystemService(
                    Context.AUDIO_SERVICE
                ) as AudioManager as T
                // The four providers are resolved in the order of the locals below, not in
                // constructor-argument order. generalSettings is fetched after podMonitor but
                // passed before it.
                24 -> {
                    val deviceStoreEntry = container.deviceStoreEntry.get()
                    val podMonitor = container.podMonitor.get()
                    val generalSettings = container.generalSettings.get()
                    val reactionSetting = container.reactionSetting.get()
                    PodReaction(
                        deviceStoreEntry,
                        generalSettings,
                        podMonitor,
                        reactionSetting
                    ) as T
                }
                // The third argument is a LayoutHolder built inline. appSharePreference.get() is
                // called twice in this branch: once for the second argument and once for the
                // holder.
                26 -> ViewHelper(
                    container.application.context.also { NullChecks.requireProvided(it) },
                    container.appSharePreference.get(),
                    container.application.context.also { NullChecks.requireProvided(it) }.let { ctx: Context ->
                        container.appSharePreference.get().let { shared: SettingsStore ->
                            val holder = LayoutHolder()
                            // The holder keeps the plain context and the preferences next to the
                            // themed context, so code using it can choose either context.
                            holder.context = ctx
                            holder.preferences = shared
                            // Themed with the app's style resource
                            val wrapper = ContextThemeWrapper(ctx, 2132017164)
                            holder.themedContext = wrapper
                            // The inflater is taken from the ContextThemeWrapper, not from ctx.
                            // Views inflated through it therefore resolve attributes against the
                            // wrapper's theme.
                            holder.inflater = wrapper.getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE
                            ) as LayoutInflater
                            // Returning the holder makes it the value of both let blocks, and so
                            // the third ViewHelper argument.
                            holder
                        }
                    }
                ) as T
                // Each ad identifier is read from AppConstants and cast to String. A value of any
                // other type throws ClassCastException when this binding is built.
                27 -> {
                    val application = ContextProvider.get(container.application)
                    val billingManager = container.billingManager.get()
                    AdManager(
                        billingManager,
                        application,
                        AppConstants.adIdGoogleAdmod.value as String,
                        AppConstants.adIdWidget.value as String,
                        AppConstants.adIdPod.value as String
                    ) as T
                }
                // The configuration string is decoded by ZennoToItem.decodeZennoToItem, and its
                // items are copied into a List before reaching BillingManager.
                28 -> BillingManager(
                    ContextProvider.get(container.application),
                    ZennoToItem.decodeZennoToItem(AppConstants.zennoToConfig.value as String).items.toList()
                ) as T
                29 -> UsageDataStore(ContextProvider.get(container.application)) as T
                // MonitorControl depends on six bindings (31, 9, 34, 21, 24, 26). Resolving it
                // builds most of the singleton graph, including the pod monitor chain and the view
                // and notification helpers.
                30 -> MonitorControl(
                    container.workManager.get(),
                    container.podMonitor.get(),
                    container.notificationHelper.get(),
                    container.actionHandler.get(),
                    container.podReaction.get(),
                    container.viewHelper.get()
                ) as T
                // WorkManager.getInstance is given the container's context rather than the
                // ContextProvider application context used by 27 to 29.
                31 -> WorkManager.getInstance(
                    container.context.get()
                ) as T
                // ContextHolder only stores the container context passed to it.
                32 -> ContextHolder(container.context.get()) as T
                // Like 29, ReviewLauncher takes the application obtained through ContextProvider.
                33 -> ReviewLauncher(ContextProvider.get(container.application)) as T
                // The ongoing notification's builder shares the pop-up's themed layout holder.
                34 -> NotificationHelper(
                    container.context.get(),
                    container.notificationManager.get(),
                    container.appSharePreference.get(),
                    container.viewHelper.get().layoutHolder
                ) as T
                else -> throw AssertionError(index)
            }
            else -> when (index) {
                // PermissionScanController reads the general settings and the pod monitor. It
                // shares these with the other two view models, which also take the pod monitor or
                // the device monitor.
                0 -> PermissionScanController(
                    container.generalSettings.get(),
                    container.podMonitor.get()
                ) as T
                // PodSetupViewModel takes four singletons, so creating it resolves the pod monitor
                // chain if nothing has done so yet.
                1 -> PodSetupViewModel(
                    container.podMonitor.get(),
                    container.deviceStoreEntry.get(),
                    container.generalSettings.get(),
                    container.deviceMonitor.get()
                ) as T
                // PermissionViewModel needs only the DeviceMonitor from binding 4.
                2 -> PermissionViewModel(
                    container.deviceMonitor.get()
                ) as T
                else -> throw AssertionError(index)
            }
        }
    }
}
