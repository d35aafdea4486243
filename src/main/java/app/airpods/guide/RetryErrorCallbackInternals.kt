// Branches of the guide's ActionLambda kept out of the build: third-party library internals that
// no job reaches (7 sqlite open helper, 12 and 14 kotlinx.serialization descriptors, 16 and 18
// DataStore, 17 SavedStateHandle, 19 OkHttp certificates, 20 WorkManager, 21 WebChromeClient,
// 22 an array iterator) and the unclear kinds 4, 13, 15 and 23, whose types the tree lacks, and
// kind 24, which nothing builds and whose IconResHelper.showGuide the tree lacks.

import android.database.sqlite.SQLiteOpenHelper
import android.webkit.WebChromeClient
import androidx.lifecycle.T_2
import androidx.lifecycle.e0_2
import builders.ElementsLambda
import cache.DeviceCache
import common.DescriptorBuilder
import datastore.FileDataStore
import datastore.StoreConfig
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.DescriptorKinds
import network.TlsConnection
import persistence.DataStoreAdapter
import provider.ValueProvider
import serialization.PolySerializer
import serialutil.DescriptorHashing
import sqlite.CallbackOpenHelper
import sqlite.DatabaseReference
import sqlite.LazyOpenHelper
import sync.SyncController
import tasks.DatabaseTask
import views.StatusView
import views.StatusViewRunnable
import work.SchedulerRunner
import work.WorkManagerCore
import java.io.File
import java.security.cert.X509Certificate

            /**
             * Returns whatever provide() gives, with no cast of its own.
             */
            4 -> (target as ValueProvider).provide()

            7 -> {
                val factory = target as LazyOpenHelper
                val helper: SQLiteOpenHelper
                // The database path goes under the no-backup directory only when a name is given
                // and useNoBackupDirectory is set; otherwise the name is passed as it stands, null
                // included.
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
                // Applied after either branch, so the write-ahead setting holds whichever helper
                // was built; helper is then this branch's value.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                helper
            }

            12 -> {
                val kind = DescriptorKinds.OPEN
                val typeParameters = arrayOf<Descriptor>()
                val serializer = target as PolySerializer
                // A descriptor with this serial name, OPEN kind and no type parameters, whose
                // elements come from ElementsLambda kind 13, is then wrapped with the serializer's
                // base class.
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
                // Unit gives this branch a value, as the when is used as an expression and other
                // kinds return objects.
                Unit
            }
            14 -> {
                val descriptor = target as DescriptorImpl
                DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameters)
            }
            15 -> {
                val cacheDir = (target as DeviceCache).context.cacheDir
                val file = File(cacheDir, "device_cache")
                // mkdirs returns false when the directory already exists; its result is ignored,
                // so the same File comes back on every call.
                file.mkdirs()
                file
            }
            16 -> {
                val file = (target as FileDataStore).produceFile()
                val absolutePath = file.absolutePath
                // The lock makes the check and the add one step, so two stores racing on one path
                // cannot both pass.
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    // check throws IllegalStateException with this message; for example, a second
                    // store producing the same absolute path fails here while the first store's
                    // path is still listed.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            17 -> T_2.h(target as e0_2)
            18 -> DataStoreAdapter(target as StoreConfig)
            /**
             * handshake!! throws NullPointerException when there is no handshake, and any
             * certificate that is not an X509Certificate throws ClassCastException.
             */
            19 -> (target as TlsConnection).handshake!!.peerCertificates.map { it as X509Certificate }
            20 -> {
                val manager = target as WorkManagerCore
                val workDatabase = manager.workDatabase
                // The database task goes through o before the schedulers are run with the
                // configuration, the database and the scheduler list.
                workDatabase.o(DatabaseTask(workDatabase, manager))
                SchedulerRunner.schedule(manager.configuration, manager.workDatabase, manager.schedulers)
                Unit
            }
            21 -> {
                (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
                Unit
            }
            /**
             * Returns a fresh iterator over the array's elements, in index order.
             */
            22 -> (target as Array<*>).iterator()
            23 -> {
                val view = target as StatusView
                // View.post queues the runnable to run later on the view's UI thread rather than
                // now.
                view.post(StatusViewRunnable(view, 3))
                Unit
            }

// kind 24
            24 -> {
                val context = (target as RecyclerView).context
                if (context != null) {
                    IconResHelper.showGuide(context)
                }
                Unit
            }
