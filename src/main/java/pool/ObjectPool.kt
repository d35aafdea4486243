/*
 * Keeps released objects in a fixed-size array used as a stack, so acquire returns the most
 * recently released one, or null when the pool is empty.
 */
package pool

open class ObjectPool<T : Any> {
    public constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    public constructor() {
        items = arrayOfNulls(256)
    }

    /**
     * The count of stored items, which is also the index of the next free slot.
     */
    var size: Int = 0

    val items: Array<Any?>

    @Suppress("UNCHECKED_CAST")
    public fun acquire(): T? {
        return if (this.size > 0) {
            val item: Any? = this.items[--this.size]
            // Nulling the slot drops the pool's reference to the item.
            items[this.size] = null
            item as T
        } else {
            null
        }
    }

    public fun release(instance: T) {
        // When the pool is full, the instance is silently dropped.
        if (size < items.size) {
            items[size++] = instance
        }
    }

    public fun releaseUnique(instance: T): Boolean {
        // The check compares identity against every stored item; a repeat throws, and a full pool
        // returns false.
        if ((0 until size).any { items[it] === instance }) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size++] = instance
            return true
        }
        return false
    }
}
