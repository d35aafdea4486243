/*
 * Bundles several unrelated single-method callbacks into one class, and the type code given at
 * construction picks which branch each callback runs. Every override switches on that code, and
 * its else branch catches every code it does not list, so any instance answers every interface.
 * Nothing changes after construction. The companion holds two static helpers: one wraps image
 * decoding failures, and one logs a purchase acknowledgement result.
 */
package app.bootstrap

import android.graphics.Bitmap
import billing.BillingOutcome
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import common.CommonUtils
import components.ComponentLookup
import containers.ContainerExtractor
import crashes.ErrorReporter
import entries.KeyedEntry
import extraction.ExtractorSource
import extraction.MediaExtractor
import handlers.EventHandler
import app.log.Logger2
import loglevels.Priority
import mappers.ValueMapper
import media.FrameProcessorFactory
import media.MediaParseException
import packets.PacketExtractor
import payloads.Payload
import playback.PlaybackTask
import provision.InstanceProvider
import registry.RegistryCallback
import reports.ReportEncoding
import sources.Source
import sources.SourceIterator
import sources.SourceVisitor
import streams.StreamExtractor
import tasks.TaskFunction
import tasks.TaskSupplier
import util.ValueConsumer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService

/**
 * type is the only state; no method alters it, so one instance always takes the same branch in
 * every method.
 */
class MultiplexAdapter(@JvmField val type: Int) : RegistryCallback, TaskFunction, ValueConsumer,
	TaskSupplier, ValueMapper, ExtractorSource, SourceVisitor, Continuation<Any?, Any>, InstanceProvider, EventHandler,
	OnFailureListener {

	/**
	 * Codes 16 to 19 enter, leave, skip or reset; any other code finishes. The flag is ignored.
	 */
	override fun visit(sourceIterator: SourceIterator, source: Source, flag: Boolean) {
		when (this.type) {
			16 -> sourceIterator.enter(source)
			17 -> sourceIterator.leave(source)
			18 -> sourceIterator.skip(source)
			19 -> sourceIterator.reset()
			else -> sourceIterator.finish()
		}
	}

	/**
	 * Code 5 casts to PlaybackTask and releases its handle; any other code casts to
	 * ExecutorService, so a value of the other type throws ClassCastException.
	 */
	override fun accept(value: Any?) {
		when (this.type) {
			5 -> (value as PlaybackTask).handle.release()
			else -> (value as ExecutorService).shutdown()
		}
	}

	/**
	 * Codes 4, 6 and 7 return the extractor's simple class name, the entry key or the entry value;
	 * other codes serialise a Payload with the shared report encoder.
	 */
	override fun apply(value: Any?): Any? {
		when (this.type) {
			4 -> return (value as MediaExtractor).javaClass.simpleName
			6 -> return (value as KeyedEntry).key
			7 -> return (value as KeyedEntry).value
			else -> {
				val data = value as Payload
				val encoder = ReportEncoding.ENCODER
				val stream = ByteArrayOutputStream()
				try {
					encoder.encode(data, stream)
				} catch (e: IOException) {
					// the bytes written so far are returned
				}
				return stream.toByteArray()
			}
		}
	}

	/**
	 * Each call builds a new one-element array: code 14 a container extractor, 21 a stream
	 * extractor, anything else a packet extractor.
	 */
	override fun createExtractors(): Array<MediaExtractor> {
		var extractors: Array<MediaExtractor>? = null
		when (this.type) {
			14 -> return arrayOf(ContainerExtractor())
			21 -> {
				extractors = arrayOf(StreamExtractor())
				return extractors
			}
			else -> return arrayOf(PacketExtractor())
		}
	}

	@Throws(
		ClassNotFoundException::class,
		IllegalAccessException::class,
		NoSuchMethodException::class,
		InvocationTargetException::class
	)
	/**
	 * Classes are loaded by name, so a missing module surfaces here as ClassNotFoundException.
	 * Code 12 returns the Int-taking FlacExtractor constructor only when FlacLibrary.isAvailable
	 * answers TRUE, else null; other codes return MidiExtractor's no-argument constructor.
	 */
	fun findExtractorConstructor(): Constructor<*>? {
		var constructor: Constructor<*>? = null
		var isAvailableMethod: Method
		var result: Any?
		var aClass: Class<*>
		when (this.type) {
			12 -> {
				isAvailableMethod = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
					.getMethod("isAvailable")
				result = isAvailableMethod.invoke(null)
				// Comparing against TRUE also treats a null result as unavailable.
				if (java.lang.Boolean.TRUE == result) {
					return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor::class.java)
						.getConstructor(Int::class.javaPrimitiveType)
				}
			}
			else -> {
				aClass =
					Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor::class.java)
				constructor = aClass.getConstructor()
				return constructor
			}
		}
		return null
	}

	/**
	 * Codes 1, 2 and 3 reach three different TransportRegistrar factories, 9 the Firestore one,
	 * any other code the installations one.
	 */
	override fun create(container: ComponentLookup): Any {
		when (this.type) {
			1 -> return TransportRegistrar.c(container)
			2 -> return TransportRegistrar.b(container)
			3 -> return TransportRegistrar.a(container)
			9 -> return FirestoreRegistrar.a(container)
			else -> return FirebaseInstallationsRegistrar.a(container)
		}
	}

	override fun get(): Any {
		return try {
			// Reflection through the nested Builder; any failure, including an absent class, is
			// rethrown as IllegalStateException.
			val builderClass =
				Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
			val builderInstance = builderClass.getConstructor().newInstance()
			val buildMethod = builderClass.getMethod("build")
			buildMethod.invoke(builderInstance) as FrameProcessorFactory
		} catch (e: java.lang.Exception) {
			throw IllegalStateException(e)
		}
	}

	override fun onFailure(exception: Exception) {
		ErrorReporter.report(exception)
		val msg = exception.localizedMessage
		// The message is logged only when present, after the report has already gone out.
		if (msg != null) AppLogger.log(2, msg, "AppConfigObject")
	}

	/**
	 * The task's result is never read: code 25 gives 403, every other code -1.
	 */
	override fun then(task: Task<Any?>): Any {
		when (this.type) {
			25 -> return 403
			else -> return -1
		}
	}

	companion object {

		@JvmStatic
		@Throws(ImageDecodeException::class)
		fun decodeImage(length: Int, data: ByteArray): Bitmap {
			try {
				return CommonUtils.decodeBitmap(length, data)
			} catch (e_: MediaParseException) {
				// Both sizes go in the message, e.g. data.length = 100, input length = 120, so a
				// length mismatch is visible.
				throw ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + length + ")", e_
				)
			} catch (e: IOException) {
				throw ImageDecodeException(e)
			}

		}

		@JvmStatic
		fun handleAcknowledge(billingResult: BillingOutcome) {
			val responseCode = billingResult.responseCode
			val debugMessage = billingResult.debugMessage
			// Only code 0 counts as success; anything else is logged at ERROR with the code and
			// debug message, and nothing is retried.
			if (responseCode == 0) {
				AppLogger.log(2, "Purchase acknowledged successfully", "BillingManager")
			} else {
				AppLogger.logMessage("Failed to acknowledge purchase: " + responseCode + " " + debugMessage, "BillingManager", Priority.ERROR)
			}
		}
	}
}
