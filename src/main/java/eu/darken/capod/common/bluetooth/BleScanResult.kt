package eu.darken.capod.common.bluetooth

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import java.time.Instant

/**
 * One Bluetooth LE advertisement as the app keeps it: when it was received, from which address,
 * its signal strength, the scanner's timestamp and the manufacturer data by company id. Its
 * parcel layout is the one that [ParcelCreator] kind 1 reads back.
 */
data class BleScanResult(
    val receivedAt: Instant,
    val address: String?,
    val rssi: Int,
    val generatedAtNanos: Long,
    val manufacturerSpecificData: Map<Int, ByteArray?>,
) : Parcelable {

    /**
     * The parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match what ParcelCreator kind 1 reads. Reordering or adding a field
     * breaks reading back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(receivedAt)
        parcel.writeString(address)
        parcel.writeInt(rssi)
        parcel.writeLong(generatedAtNanos)
        // The count comes first, so the reader knows how many id and bytes pairs follow.
        parcel.writeInt(manufacturerSpecificData.size)
        manufacturerSpecificData.forEach { (id, bytes) ->
            parcel.writeInt(id)
            // A null byte array is written as null, so it reads back as null.
            parcel.writeByteArray(bytes)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BleScanResult> = ParcelCreator(1) as Parcelable.Creator<BleScanResult>
    }
}
