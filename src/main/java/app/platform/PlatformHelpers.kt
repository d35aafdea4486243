/*
 * Gathers many small callbacks in one class whose only state is kind, and only get() reads it.
 * Codec setup runs from createAdapter into createCodec, then configures and starts the codec. It
 * ends either in a SynchronousCodecAdapter or in a released codec. Several interface methods are
 * identity mappings or no-ops. The companion holds stateless helpers for migration cleanups,
 * response bodies, headers and paths; the instance helpers read display size and package
 * signatures and rewrap registrar components.
 */
package app.platform

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Path
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.util.DisplayMetrics
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import assets.InstanceProvider
import assets.PackStore
import assets.PackSync
import assets.PackThreadFactory
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecController
import codec.CodecInfo
import codec.Configuration
import codec.SynchronousCodecAdapter
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentRegistrar
import components.InstanceFactory
import components.RegisteredComponent
import coroutines.ContextKey
import device.DeviceUtil
import entry.PrimaryEntry
import events.EventSink
import extractor.DiscardingSink
import extractor.OutputSink
import extractor.SeekTable
import extractor.TimeMapper
import extractor.TrackSink
import handlers.MultiHandler
import http.HttpResponse
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executors
import store.MigrationTransform
import store.UpdateApi
import supply.ValueSupplier
import util.Utils

class PlatformHelpers(@JvmField val kind: Int) : CodecAdapterFactory, EventSink, ContextKey, TimeMapper,
    OutputSink, InstanceProvider, ValueSupplier, OnFailureListener, InstanceFactory {

    /**
     * Identity mapping: index 5 maps to 5.
     */
    override fun mapIndex(index: Int): Int {
        return index
    }

    /**
     * Kind 11 gives a new PackStore; any other kind starts a new single-thread executor on every
     * call, so repeated calls never share a thread.
     */
    override fun get(): Any {
        return when (kind) {
            11 -> PackStore()
            else -> {
                val service = Executors.newSingleThreadExecutor(PackThreadFactory(0))
                Utils.checkNotNull(service)
                service
            }
        }
    }

    override fun onEvent(code: Int, payload: Serializable?) {
    }

    override fun setSeekTable(seekTable: SeekTable) {
    }

    /**
     * Timestamps pass through unchanged, e.g. 1000 stays 1000.
     */
    override fun adjustTimestamp(timestamp: Long): Long {
        return timestamp
    }

    override fun reset() {
    }

    /**
     * Runs create, configure and start in that order, so the adapter only ever wraps a started
     * codec. Any IOException or RuntimeException releases the codec made so far and is rethrown
     * unchanged; if createCodec itself fails, codec is still null and nothing is released.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: Configuration): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            val surface = configuration.surface as Surface?
            // Flag 8 configures the codec with a detached surface when none is given.
            val flags =
                if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && DeviceUtil.sdkInt >= 35) 8 else 0
            codec.configure(
                configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.crypto as MediaCrypto?,
                flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return SynchronousCodecAdapter(codec, configuration.controller as CodecController?)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun endTracks() {
    }

    override fun create(container: Configuration): Any? {
        // Delegates to the registrar's component lambda, passing the configuration as its
        // container.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun track(id: Int, type: Int): TrackSink {
        // Every id and type gets a fresh DiscardingSink, so samples written to it are dropped.
        return DiscardingSink()
    }

    companion object {
        /**
         * The cleanups list is handed to MigrationTransform, and its entries run only after
         * updateData returns, in list order; if updateData throws, none run. Every cleanup is
         * tried even after a failure, and the first throwable is rethrown with later ones
         * suppressed. For example, A passes, B throws X and C throws Y gives X with Y suppressed.
         */
        @JvmStatic
        suspend fun invokeAllSuspend(replace: List<*>, v: UpdateApi): Unit {
            val cleanUps = ArrayList<suspend () -> Unit>()
            v.updateData(MigrationTransform(replace, cleanUps, null))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
            return Unit
        }

        /**
         * Null stays null and a body-less response is returned as is; otherwise a rebuilt copy
         * with its body set to null is returned.
         */
        @JvmStatic
        fun withoutCachedValue(response: HttpResponse?): HttpResponse? {
            var result = response
            if (result?.body != null) {
                val builder = result.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        /**
         * The trace section is named after the codec; an IOException from createByCodecName
         * reaches createAdapter before any codec exists.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: Configuration): MediaCodec {
            val name = (configuration.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val createByCodecName = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return createByCodecName
        }

        /**
         * An open path holding one straight segment from (x1, y1) to (x2, y2).
         */
        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        // Hop-by-hop headers are not end-to-end.
        @JvmStatic
        fun isEndToEndHeader(name: String?): Boolean {
            // Matches case-insensitively against eight names, so "keep-alive" gives false and
            // "Content-Type" gives true; null equals none of them and gives true.
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true) &&
                !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }
    }

    /**
     * Real metrics include the areas taken by system bars; without a default display, the system
     * resources' metrics are used instead.
     */
    fun getScreenSize(context: Context): Size {
        val wm = context.getSystemService(WindowManager::class.java)
        val defaultDisplay = wm!!.defaultDisplay
        val dm: DisplayMetrics
        if (defaultDisplay != null) {
            dm = DisplayMetrics()
            defaultDisplay.getRealMetrics(dm)
        } else {
            dm = Resources.getSystem().displayMetrics
        }
        return Size(dm.widthPixels, dm.heightPixels)
    }

    /**
     * Throws NameNotFoundException for a package that is not installed; the returned array may be
     * null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * A null or non-PrimaryEntry argument makes the cast throw, and the same holds for
     * isPrimaryEnabled.
     */
    fun getPrimaryCount(entry: Any?): Int {
        return (entry as PrimaryEntry).primaryCount
    }

    fun isPrimaryEnabled(entry: Any?): Boolean {
        return (entry as PrimaryEntry).primaryEnabled
    }

    /**
     * Logs a warning with the exception's text and does not rethrow.
     */
    override fun onFailure(exception: Exception) {
        val message = String.format("Could not sync active asset packs. %s", exception)
        PackSync.logger.warn(message)
    }

    /**
     * Keeps the registrar's order. Named components are rebuilt with the same fields but a
     * MultiHandler factory holding the name and the original component, while unnamed ones are
     * added unchanged, e.g. [named A, unnamed B] gives [wrapped A, B].
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        for (component in registrar.components) {
            val name = component.name
            if (name != null) {
                val factory = MultiHandler(13, name, component)
                list.add(
                    RegisteredComponent(
                        name,
                        component.interfaces,
                        component.dependencies,
                        component.instantiation,
                        component.type,
                        factory,
                        component.events
                    )
                )
            } else {
                list.add(component)
            }
        }
        return list
    }
}
