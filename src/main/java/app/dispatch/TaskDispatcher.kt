/*
 * Implements several callback and factory interfaces in one class, and the constructor's kind
 * chooses what apply, create and describeEnvironment do. The other entry points ignore kind. A
 * caller has to build an instance with the kind that matches the method it will call, because any
 * kind that is not listed falls to that method's default branch. apply reads transport contexts
 * from an events database, tests a cursor for rows, or forwards to static helpers. create builds
 * components, among them a version publisher over one shared registry, and describeEnvironment
 * reports SDK levels, device form factor or installer.
 */
package app.dispatch

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.ui.AppHelpers
import base.ComponentContainer
import com.applovin.impl.d3_2
import com.applovin.impl.k3_2
import com.applovin.impl.m3_2
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.u2_2
import com.applovin.impl.y4_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentFactory
import components.ComponentKey
import converters.Converter
import failures.FailureListener
import priorities.PriorityMapping
import providers.Provider
import results.FetchResult
import rules.Evaluator
import transport.TransportContext
import versions.LibraryVersion
import versions.VersionPublisher
import versions.VersionRegistry

// Shared callback object; [kind] selects which behaviour each entry point runs.
class TaskDispatcher(val kind: Int) : StoreFunction, OnCompleteListener<Any?>,
        ComponentFactory, Provider,
        SuccessContinuation<Any?, Any?>,
        Converter,
        FailureListener,
        Evaluator,
        k3_2.a_2
{
    // The argument must be a FetchResult, or the cast throws ClassCastException. The returned task
    // is already complete with a null result, so a chained step runs at once with no value.
    override fun then(task: Any?): Task<Any?> {
        task as FetchResult
        return Tasks.forResult<Any?>(null)
    }

    // Logs the same message whether the task succeeded or failed.
    override fun onComplete(task: Task<Any?>) {
        AppHelpers.logDebug(3, "Review done", null)
    }

    override fun onFailure(exception: Exception) {}

    // Every call throws IllegalStateException, whatever the kind.
    override fun get(): Any? {
        throw IllegalStateException()
    }

    // The argument must be a boxed Long, or the cast throws, and it is passed on unchanged.
    override fun transform(ignore: Any): Any? {
        ignore as Long
        return m3_2.c(ignore)
    }

    // The runtime type of container must match the cast for the kind, so a mismatched kind and
    // argument throws ClassCastException.
    override fun apply(container: Any?): Any? {
        return when (kind) {
            17 -> {
                val db = container as SQLiteDatabase
                val backend = mutableListOf<Any?>()
                // The join keeps only contexts that have at least one event, and distinct returns
                // each context once however many events it has. use closes the cursor even if
                // building a context throws.
                db.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf()
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        val ctx = TransportContext.builder()
                        ctx.setBackendName(cursor.getString(1))
                        // The priority is stored as an integer and mapped back to its enum value.
                        val b = PriorityMapping.fromValue(cursor.getInt(2))
                        ctx.priority = b
                        val extras = cursor.getString(3)
                        // A null extras column stays null; otherwise the text is Base64-decoded
                        // with flags 0, the default decoding.
                        ctx.extras = if (extras == null) null else Base64.decode(extras, 0)
                        backend.add(ctx.build())
                    }
                }
                backend
            }

            // True when the cursor holds at least one row.
            18 -> (container as Cursor).count > 0

            // Kind 20 has no branch, so it reaches the else case along with every other unlisted
            // kind.
            19 -> d3_2.i(container as y4_2)
            21 -> b_2.O(container as y4_2)
            22 -> b_2.J(container as y4_2)
            23 -> b_2.P(container as y4_2)
            24 -> b_2.I(container as y4_2)
            25 -> b_2.B(container as y4_2)
            26 -> b_2.u(container as y4_2)
            27 -> b_2.z(container as y4_2)
            28 -> AppLovinNativeAdImpl.u(container as y4_2)

            else -> u2_2.t(container as y4_2)
        }
    }

    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            2 -> {
                // Collects every registered LibraryVersion component into one set.
                val set = container.setOf(ComponentKey.of(LibraryVersion::class.java))
                // Lazily created process-wide registry, guarded by double-checked locking.
                var registry = VersionRegistry.instance
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        // The second read inside the lock stops two threads that both saw null
                        // from each creating a registry.
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                // Every kind-2 publisher gets the same registry instance.
                return VersionPublisher(set, registry)
            }
            10 -> return FirebaseSessionsRegistrar.f(container)
            11 -> return FirebaseSessionsRegistrar.e(container)
            12 -> return FirebaseSessionsRegistrar.d(container)
            13 -> return FirebaseSessionsRegistrar.c(container)
            14 -> return FirebaseSessionsRegistrar.a(container)
            15 -> return FirebaseSessionsRegistrar.b(container)
        }
        // Reached by every kind other than 2 and 10 through 15.
        return AbtRegistrar.a(container)
    }

    // Returns false for all arguments and every kind.
    override fun evaluate(feature: Int, action: Int, splashDelay: Int, animationLimit: Int, networkTimeout: Int): Boolean {
        return false
    }

    fun describeEnvironment(context: Context): String {
        when (kind) {
            // Returns an empty string when applicationInfo is null.
            6 -> return context.applicationInfo?.targetSdkVersion?.toString() ?: ""
            7 -> return context.applicationInfo?.minSdkVersion?.toString() ?: ""
            // Features are checked in order and the first match wins, so a device that declares
            // both television and watch gives "tv". If none match, the result is "".
            8 -> return if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION))
                "tv"
            else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH))
                "watch"
            else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE))
                "auto"
            else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED))
                "embedded"
            else
                ""
        }
        // Reached by kinds other than 6, 7 and 8; a null installer name gives an empty string.
        return context.packageManager.getInstallerPackageName(context.packageName)?.let {
            FirebaseCommonRegistrar.a(it)
        } ?: ""
    }
}
