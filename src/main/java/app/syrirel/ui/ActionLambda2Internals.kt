// Branches of ActionLambda2 kept out of the build. Kinds 7 to 12, 14 to 17 and else are
// third-party library internals (Play Billing queries, kotlinx.serialization descriptors,
// DataStore file, WorkManager, the viewModels() factory); kinds 3, 4 and 13 are app branches that
// nothing constructs (a Bluetooth device picker and a network tracker that the tree lacks).

import app.zennoto.ui.BaseActivity
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.work.impl.WorkDatabase
import app.billing.BillingManager
import app.billing.BillingResponseHandler
import billingclient.BillingEvent
import billingclient.BillingResponses
import billingclient.BillingRunnable
import bluetooth.BluetoothController
import bluetooth.BluetoothStateReceiver
import bluetooth.ProfileProxyHolder
import cache.SerializerCache
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.vungle.ads.internal.network.q_2
import connectivity.NetworkStateCallback
import constraints.ConstraintNetworkCallback
import constraints.ConstraintTags
import constraints.NetworkRequestController
import controllers.ConstraintChangeListener
import controllers.ConstraintHandler
import descriptors.EnumKinds
import descriptors.FormatDescriptor
import descriptors.ObjectKinds
import dialog.DescriptorFactory
import java.io.File
import java.util.Locale
import java.util.UUID
import json.AlternativeNames
import json.JsonFormat
import jsonsupport.JsonNamesSupport
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import app.log.Logger2
import app.log.LogLevel
import network.NetworkStatusTracker
import prefs.PreferencesStoreDelegate
import serialization.EnumValuesDescriptor
import serialization.EnumValuesSerializer
import serialization.SerializerEntry
import serialization.SingletonSerializer
import app.media.tasks.TaskRunnable
import work.WorkLogger
import workimpl.WorkRuntime
import workimpl.WorkScheduling

        // Closes the Bluetooth profile proxy held in a shared ObjectRef; nothing is closed while
        // the ref is still empty, so invoking before the proxy arrives is harmless.
        3 -> {
            val tag = BluetoothController.TAG
            val level = LogLevel.DEBUG
            val enabled = Logger2.hasListeners()
            val objectRef = receiver as Ref.ObjectRef<*>
            if (enabled) {
                Logger2.dispatch(tag, level, "Closing BluetoothProfile: " + objectRef.element)
            }
            // Read the element again after logging, since the ref may have been filled in
            // meanwhile.
            val proxy = objectRef.element as ProfileProxyHolder?
            if (proxy != null) {
                (argument as BluetoothController).bluetoothManager.adapter.closeProfileProxy(proxy.profile, proxy.proxy)
            }
            Unit
        }
        // Throws IllegalArgumentException if the receiver was never registered or was already
        // unregistered.
        4 -> (receiver as BluetoothController).context.unregisterReceiver(argument as BluetoothStateReceiver)

        // Queries product details; each failure path still calls the handler with an empty list,
        // so the caller always gets a response.
        7 -> {
            val manager = receiver as BillingManager
            val requireNotNull = manager.billingClient
            val responseHandler = BillingResponseHandler(manager)
            if (!requireNotNull.isReady()) {
                val j = BillingResponses.NOT_READY
                requireNotNull.logEvent(BillingEvent.create(2, 7, j))
                responseHandler.onProductDetailsResponse(j, ArrayList())
            } else if (!requireNotNull.productDetailsSupported) {
                zzb.zzk("BillingClient", "Querying product details is not supported.")
                val o = BillingResponses.PRODUCT_DETAILS_UNSUPPORTED
                requireNotNull.logEvent(BillingEvent.create(20, 7, o))
                responseHandler.onProductDetailsResponse(o, ArrayList())
            } else if (requireNotNull.executeAsync(BillingRunnable(requireNotNull, argument as com.google.android.material.datepicker.h_2, responseHandler, 0), 30000L, TaskRunnable(requireNotNull, false, responseHandler, 22), requireNotNull.handler()) == null) {
                val e = requireNotNull.connectionResult()
                requireNotNull.logEvent(BillingEvent.create(25, 7, e))
                responseHandler.onProductDetailsResponse(e, ArrayList())
            }
            Unit
        }
        // Queries purchases for a product type; a null type throws at once, while an empty one is
        // reported through the handler.
        8 -> {
            val manager = receiver as BillingManager
            val requireNotNull = manager.billingClient
            val productType = argument as String? ?: throw IllegalArgumentException("Product type must be set")
            val responseHandler = BillingResponseHandler(manager)
            if (!requireNotNull.isReady()) {
                val j = BillingResponses.NOT_READY
                requireNotNull.logEvent(BillingEvent.create(2, 9, j))
                responseHandler.onPurchasesResponse(j, zzai.zzk())
            } else if (TextUtils.isEmpty(productType)) {
                zzb.zzk("BillingClient", "Please provide a valid product type.")
                val e = BillingResponses.INVALID_PRODUCT_TYPE
                requireNotNull.logEvent(BillingEvent.create(50, 9, e))
                responseHandler.onPurchasesResponse(e, zzai.zzk())
            } else if (requireNotNull.executeAsync(BillingRunnable(requireNotNull, productType, responseHandler, 1), 30000L, TaskRunnable(requireNotNull, false, responseHandler, 21), requireNotNull.handler()) == null) {
                val e2 = requireNotNull.connectionResult()
                requireNotNull.logEvent(BillingEvent.create(25, 9, e2))
                responseHandler.onPurchasesResponse(e2, zzai.zzk())
            }
            Unit
        }
        9 -> {
            // Wraps the computed serializer, which may be null, in an entry so the cache can store
            // the miss too.
            val serializer = (receiver as SerializerCache).compute.invoke(argument as KClass<*>)
            SerializerEntry(serializer)
        }
        // Builds an enum descriptor with one element per value, in declaration order; no element
        // is optional.
        10 -> {
            val meta = receiver as EnumValuesSerializer
            val values = meta.values
            val descriptor = EnumValuesDescriptor(argument as String, values.size)
            for (value in values) {
                descriptor.addElement(value.name, false)
            }
            descriptor
        }
        11 -> {
            val serializer = argument as SingletonSerializer
            DescriptorFactory.build(receiver as String, ObjectKinds.OBJECT, arrayOf<FormatDescriptor>(), SingleArgLambda(serializer, 17))
        }
        // Maps every alternative JSON name, and with case-insensitive enum decoding every
        // lowercased element name, to its element index.
        12 -> {
            val map = LinkedHashMap<String, Int>()
            val output = argument as JsonFormat
            val descriptor = receiver as FormatDescriptor
            // Lowercasing applies only to enums when the configuration asks for case-insensitive
            // decoding; other kinds keep names as written.
            val isJavaFormBinary = output.configuration.decodeEnumsCaseInsensitive && descriptor.kind == EnumKinds.ENUM
            JsonNamesSupport.namingStrategy(descriptor, output)
            for (index in 0 until descriptor.elementsCount) {
                val names = descriptor.elementAnnotations(index).filterIsInstance<AlternativeNames>().singleOrNull()
                if (names != null) {
                    val javaNames = names.names
                    if (javaNames != null) {
                        for (name in javaNames) {
                            JsonNamesSupport.putName(map, descriptor, if (isJavaFormBinary) name.lowercase(Locale.ROOT) else name, index)
                        }
                    }
                }
                if (isJavaFormBinary) {
                    JsonNamesSupport.putName(map, descriptor, descriptor.elementName(index).lowercase(Locale.ROOT), index)
                }
            }
            // Returns a shared empty map when no names were added, so the mutable map is not kept.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }

        13 -> ((receiver as NetworkStatusTracker).connectivityService as ConnectivityManager).unregisterNetworkCallback(argument as NetworkStateCallback)
        14 -> {
            // The file is "<name>.preferences_pb" under files/datastore; for name "settings" that
            // gives files/datastore/settings.preferences_pb.
            val context = receiver as Context
            val name = (argument as PreferencesStoreDelegate).name
            val fileName = name + ".preferences_pb"
            File(
                context.applicationContext.filesDir,
                "datastore/" + fileName
            )
        }
        15 -> {
            WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback")
            (receiver as NetworkRequestController).connectivityManager.unregisterNetworkCallback(argument as ConstraintNetworkCallback)
        }
        // Removing the last listener stops tracking; all of it runs under the tracker lock so a
        // listener added meanwhile cannot be lost.
        16 -> {
            val constraintTracker = (receiver as ConstraintHandler).tracker
            val listener = argument as ConstraintChangeListener
            synchronized(constraintTracker.lock) {
                if (constraintTracker.listeners.remove(listener) && constraintTracker.listeners.isEmpty()) {
                    constraintTracker.stopTracking()
                }
            }
            Unit
        }
        // Runs the database step in one transaction before scheduling, so the schedulers see the
        // committed state.
        17 -> {
            val work = receiver as WorkRuntime
            val database: WorkDatabase = work.workDatabase
            database.runInTransaction(q_2(6, work, argument as UUID))
            WorkScheduling.schedule(work.configuration, work.workDatabase, work.schedulers)
            Unit
        }

        else -> {
            // Prefers the factory of the lazily resolved owner and falls back to the fragment's
            // own; touching the lazy value resolves it.
            val lazy = (argument as kotlin.Lazy<*>).value
            (lazy as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (receiver as Fragment).defaultViewModelProviderFactory
        }
    }

    /**
     * Fixes kind 11 with the receiver "kotlin.Unit", which becomes the serial name of the object
     * descriptor built in that branch.
     */
    public constructor(argument: SingletonSerializer) : this(
        11,
        "kotlin.Unit",
        argument
    )
