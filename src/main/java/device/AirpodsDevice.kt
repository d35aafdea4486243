package device

import android.content.Context
import eu.darken.capod.common.bluetooth.BleScanResult
import java.time.Duration
import java.time.Instant

/** A pair of earbuds or headphones, decoded from its latest advertisement. */
interface AirpodsDevice {
    /**
     * The identifier stays the same when the advertised address changes; scanDevice.address does
     * not.
     */
    val identifier: DeviceId
    val scanDevice: BleScanResult
    val model: ConnectionState
    val payload: Payload

    /** How far the decoded values can be trusted, from 0 to 1. */
    val reliability: Float

    /**
     * These read through to the latest scan result, so lastSeen ages and score drops until a new
     * result arrives.
     */
    val lastSeen: Instant get() = scanDevice.receivedAt
    val time: Instant get() = lastSeen
    /**
     * An rssi of -60 gives an rssi factor of 0.4 in score. Beyond -100 or 100 that factor turns
     * negative.
     */
    val rssi: Int get() = scanDevice.rssi
    val signalStrength: Int get() = rssi
    val label: String get() = model.label
    /**
     * The map is keyed by company id, and its values may be null.
     */
    val rawData: Map<Int, ByteArray?> get() = scanDevice.manufacturerSpecificData

    /** The signal quality that ranks devices: signal, reliability and age, from 0 to about 1. */
    val score: Float
        get() {
            // RSSI factor: (100 - |rssi|) / 100
            val rssiFactor = (100 - Math.abs(rssi)) / 100f

            // Reliability factor, never negative
            val reliabilityFactor = Math.max(0f, reliability)

            // Age factor from the minutes since the device was last seen
            val minutesAgo = Duration.between(lastSeen, Instant.now()).toMinutes()
            // At most 60 minutes are counted, so this adds up to 0.25.
            val timeFactor = 0.25f * (minOf(minutesAgo, 60L) / 60f)

            // The sum is halved, for example (0.4 + 0.8 + 0.25) / 2 = 0.725.
            return (rssiFactor + reliabilityFactor + timeFactor) / 2f
        }

    fun deviceId(): DeviceId = identifier

    /**
     * The context is not read; the name is always the model's label.
     */
    fun displayName(context: Context): String = model.label

    /** The level shown for the whole device, from 0 to 1, or null with no reading. */
    fun batteryLevel(): Float?

    /** A short label for logs. */
    fun describe(): String = "${model.name}@${scanDevice.address}"
}
