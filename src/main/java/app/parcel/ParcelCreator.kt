/*
 * Rebuilds a BleScanResult when kind is 1, or a Language for any other kind, from a Parcel and
 * allocates matching typed arrays. Values must be read in the order they were written.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

import com.misalio.core.utils.language.model.Language

import eu.darken.capod.common.bluetooth.BleScanResult

import java.time.Instant
import java.util.LinkedHashMap

/** Parcelable creator shared by several types; [kind] selects which one is read or allocated. */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        1 -> BleScanResult(
            parcel.readSerializable() as Instant,
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            run {
                // The map is count-prefixed: each entry is an int key followed by a byte array
                // that may be null, and a repeated key keeps the last array.
                val size = parcel.readInt()
                val map = LinkedHashMap<Int, ByteArray?>(size)
                repeat(size) {
                    map[parcel.readInt()] = parcel.createByteArray()
                }
                map
            }
        )
        else -> Language(parcel.readString()!!, parcel.readString()!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        1 -> arrayOfNulls<BleScanResult>(size)
        else -> arrayOfNulls<Language>(size)
    } as Array<Any?>
}
