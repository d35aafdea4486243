/*
 * Iterates over one of several sources chosen by an int kind: the children of a ViewGroup,
 * primitive arrays whose elements come back as unsigned values, an AbstractList, or an object
 * array. The size is read afresh on each call, so changes to the source are seen. Only the
 * ViewGroup kind supports remove.
 */
package views

import android.view.ViewGroup
import java.util.NoSuchElementException

public class MultiTypeIterator : MutableIterator<Any?> {
    private var index: Int

    /**
     * Kind codes: 0 is ViewGroup, 1 ByteArray, 2 IntArray, 3 LongArray, 4 ShortArray, 5
     * AbstractList, and any other value an object array; a mismatched source fails with
     * ClassCastException.
     */
    public constructor(source: Any, kind: Int) {
        this.array = source
        this.kind = kind
        this.index = 0
    }

    public constructor(array: Array<*>) {
        this.array = array
        this.kind = 6
        this.index = 0
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> index < (array as ViewGroup).childCount
            1 -> index < (array as ByteArray).size
            2 -> index < (array as IntArray).size
            3 -> index < (array as LongArray).size
            4 -> index < (array as ShortArray).size
            5 -> index < (array as kotlin.collections.AbstractList<*>).size
            else -> index < (array as Array<*>).size
        }
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> {
                // index advances before the lookup, so a call past the end throws
                // IndexOutOfBoundsException and still moves index.
                val i = index++
                val child = (array as ViewGroup).getChildAt(i)
                child ?: throw IndexOutOfBoundsException()
            }
            1 -> {
                val i = index
                // Bounds are checked before index moves, so a failed call leaves index unchanged;
                // a byte of -1 comes back as 255u.
                if (i >= (array as ByteArray).size) throw NoSuchElementException("$index")
                index = i + 1
                (array as ByteArray)[i].toUByte()
            }
            2 -> {
                val i = index
                if (i >= (array as IntArray).size) throw NoSuchElementException("$index")
                index = i + 1
                (array as IntArray)[i].toUInt()
            }
            3 -> {
                val i = index
                if (i >= (array as LongArray).size) throw NoSuchElementException("$index")
                index = i + 1
                (array as LongArray)[i].toULong()
            }
            4 -> {
                val i = index
                if (i >= (array as ShortArray).size) throw NoSuchElementException("$index")
                index = i + 1
                (array as ShortArray)[i].toUShort()
            }
            5 -> {
                if (!hasNext()) throw NoSuchElementException()
                val i = index++
                (array as kotlin.collections.AbstractList<*>).get(i)
            }
            else -> {
                try {
                    (array as Array<*>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // index++ ran before the access failed, so index is stepped back.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
        }
    }

    override fun remove() {
        when (kind) {
            0 -> {
                // Steps back to the last returned child and removes it, so the shifted next child
                // isn't skipped: after child 2 is returned, index is 3, and remove deletes child 2
                // and sets index to 2.
                val i = index - 1
                index = i
                (array as ViewGroup).removeViewAt(i)
            }
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }

    private val array: Any
    private val kind: Int
}
