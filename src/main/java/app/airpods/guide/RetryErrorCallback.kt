package app.airpods.guide

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.webkit.WebChromeClient
import androidx.lifecycle.T_2
import androidx.lifecycle.e0_2
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.SwitchRowBinding
import base.BaseActivity
import builders.ElementsLambda
import cache.DeviceCache
import common.BluetoothPromptFragment
import common.DescriptorBuilder
import datastore.FileDataStore
import datastore.StoreConfig
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.DescriptorKinds
import eu.darken.capod.common.bluetooth.BleScanResultReceiver
import app.util.IconResHelper
import home.HomeFragment
import home.HomePagerAdapter
import monitor.ScanSettings
import monitor.ScanTrigger
import network.TlsConnection
import onboarding.OnboardingFragment
import onboarding.OnboardingPagerAdapter
import persistence.DataStoreAdapter
import provider.ValueProvider
import app.zennoto.ui.PreferenceStore
import app.bluetooth.BleScanner
import audio.LatencyMode
import serialization.PolySerializer
import serialutil.DescriptorHashing
import settings.WidgetSettingsFragment
import sqlite.CallbackOpenHelper
import sqlite.DatabaseReference
import sqlite.LazyOpenHelper
import storage.StorageProvider
import sync.SyncController
import tasks.DatabaseTask
import util.ActivityUtils
import views.StatusView
import views.StatusViewRunnable
import work.SchedulerRunner
import work.WorkManagerCore
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Zero-argument action; [action] selects which small task runs on [target].
 */
class ActionLambda(val target: Any?, val action: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Dispatches on action code; target must be the type each branch casts to, or a
     * ClassCastException follows. Any code outside 0 to 26 falls to the HomeFragment branch.
     */
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                (target as FaqFragment).activity?.let { ActivityUtils.finish(it) }
                Unit
            }
            1 -> {
                AnalyticsTracker.openStore(target as BaseActivity)
                Unit
            }
            2 -> {
                // Opens the system Bluetooth settings screen by its platform action string.
                val intent = Intent("android.settings.BLUETOOTH_SETTINGS")
                (target as BluetoothPromptFragment).startActivity(intent)
                Unit
            }
            3 -> target
            4 -> (target as ValueProvider).provide()
            5 -> {
                val fragment = target as OnboardingFragment
                val lifecycle = fragment.lifecycle
                val childFragmentManager = fragment.childFragmentManager
                OnboardingPagerAdapter(childFragmentManager, lifecycle)
            }
            6 -> {
                val context = (target as BleScanner).context
                val intent = Intent(context, BleScanResultReceiver::class.java)
                // Action string lets the receiver tell scan-result deliveries apart from other
                // broadcasts.
                intent.action = "example.capod.bluetooth.DELIVER_SCAN_RESULTS"
                intent
            }
            7 -> {
                val factory = target as LazyOpenHelper
                val helper: SQLiteOpenHelper
                // A named database is placed in noBackupFilesDir when requested; an unnamed one
                // stays as given, with a null name passed straight through.
                if (factory.name != null && factory.useNoBackupDirectory) {
                    val noBackupFilesDir = factory.context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, factory.name).absolutePath
                    helper = CallbackOpenHelper(
                        factory.context,
                        absolutePath,
                        DatabaseReference(),
                        factory.callback,
                        factory.allowDataLossOnRecovery,
                    )
                } else {
                    helper = CallbackOpenHelper(
                        factory.context,
                        factory.name,
                        DatabaseReference(),
                        factory.callback,
                        factory.allowDataLossOnRecovery,
                    )
                }
                // WAL setting is applied after building so both branches share it.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                helper
            }
            8 -> {
                val fragment = target as WidgetSettingsFragment
                val settingsStore = fragment.settingsStore
                // Forces layout mode 1 and clears the option, then refreshes the views from the
                // store, so isEarbuds is always false here: alternate is selected and tvEarbubs is
                // hidden.
                settingsStore.layoutMode = 1
                settingsStore.layoutOption = false
                val binding = fragment.binding
                val isEarbuds = fragment.settingsStore.layoutMode == 0
                binding.optionEarbuds.isSelected = isEarbuds
                binding.optionAlternate.isSelected = !isEarbuds
                val view: View = binding.tvEarbubs
                view.visibility = if (!isEarbuds) View.GONE else View.VISIBLE
                binding.optionSwitch.isChecked = fragment.settingsStore.layoutOption
                Unit
            }
            9 -> AppWidgetManager.getInstance((target as widget.WidgetUpdater).context)
            10 -> PreferenceStore(target as StorageProvider)
            11 -> {
                var value: Any = false
                val prefs = (target as PreferenceStore).prefs
                // Type is fixed to Boolean, so only the getBoolean branch runs; the others never
                // run on this path.
                val type: KClass<*> = Boolean::class
                if (type == Int::class) {
                    value = prefs.getInt("IS_APP_PURCHASED", 0)
                } else if (type == Long::class) {
                    value = prefs.getLong("IS_APP_PURCHASED", 0L)
                } else if (type == Boolean::class) {
                    value = prefs.getBoolean("IS_APP_PURCHASED", false)
                } else if (type == Float::class) {
                    value = prefs.getFloat("IS_APP_PURCHASED", 0.0f)
                } else if (type == String::class) {
                    val stored = prefs.getString("IS_APP_PURCHASED", null)
                    if (stored != null) {
                        value = stored
                    }
                } else if (type == Set::class) {
                    val stored = prefs.getStringSet("IS_APP_PURCHASED", null)
                    if (stored != null) {
                        value = stored
                    }
                }
                com.ironsource.adapters.ironsource.a_2.s(
                    "Retrieved data for key: IS_APP_PURCHASED - value ",
                    2,
                    "AcmeSharePreference",
                    value,
                )
                // Cast holds because the Boolean branch always assigns a Boolean, defaulting to
                // false when the key is missing.
                value as Boolean
            }
            12 -> {
                val kind = DescriptorKinds.OPEN
                val typeParameters = arrayOf<Descriptor>()
                val serializer = target as PolySerializer
                // Builds an open polymorphic descriptor whose elements come from code 13 of
                // ElementsLambda on the same serializer.
                val descriptor = DescriptorBuilder.build(
                    "kotlinx.serialization.Polymorphic",
                    kind,
                    typeParameters,
                    ElementsLambda(serializer, 13),
                )
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            13 -> {
                (target as SyncController).start()
                Unit
            }
            14 -> {
                val descriptor = target as DescriptorImpl
                DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameters)
            }
            15 -> {
                val cacheDir = (target as DeviceCache).context.cacheDir
                val file = File(cacheDir, "device_cache")
                // mkdirs makes the cache path a directory; its result is ignored, so an existing
                // directory is fine.
                file.mkdirs()
                file
            }
            16 -> {
                val file = (target as FileDataStore).produceFile()
                val absolutePath = file.absolutePath
                // Registering the path under the shared lock means a second store on the same file
                // fails the check instead of writing concurrently.
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            17 -> T_2.h(target as e0_2)
            18 -> DataStoreAdapter(target as StoreConfig)
            // Throws NullPointerException if no handshake is set; a certificate of any other kind
            // fails the cast.
            19 -> (target as TlsConnection).handshake!!.peerCertificates.map { it as X509Certificate }
            20 -> {
                val manager = target as WorkManagerCore
                val workDatabase = manager.workDatabase
                // The database task runs before scheduling so the schedulers see the updated
                // database.
                workDatabase.o(DatabaseTask(workDatabase, manager))
                SchedulerRunner.schedule(manager.configuration, manager.workDatabase, manager.schedulers)
                Unit
            }
            21 -> {
                (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
                Unit
            }
            22 -> (target as Array<*>).iterator()
            23 -> {
                val view = target as StatusView
                // Posted rather than run inline so the runnable executes on the view's message
                // queue.
                view.post(StatusViewRunnable(view, 3))
                Unit
            }
            24 -> {
                val context = (target as RecyclerView).context
                if (context != null) {
                    IconResHelper.showGuide(context)
                }
                Unit
            }
            25 -> {
                val switchView = (target as SwitchRowBinding).switchView
                // Tapping the row flips the switch, so the row and the switch share one toggle.
                switchView.isChecked = !switchView.isChecked
                Unit
            }
            26 -> {
                val settings = target as ScanSettings
                // Selects low-power scanning with a manual trigger together; both values are set
                // on every call.
                settings.scanMode.value = LatencyMode.LOW_POWER
                val trigger = ScanTrigger.MANUAL
                settings.scanTrigger.value = trigger
                Unit
            }
            else -> {
                val fragment = target as HomeFragment
                val lifecycle = fragment.lifecycle
                val childFragmentManager = fragment.childFragmentManager
                HomePagerAdapter(childFragmentManager, lifecycle)
            }
        }
    }
}
