// Third-party library internals that shared a file with ViewUtils, kept out of the build: Parcel,
// PoolingContainer and Preconditions helpers, Room's defaultValueEquals, kotlinx
// capturedKClass, Material colour helpers, Guava getDone, ColorUtils luminance, and an abstract
// select member.

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.allViews
import app.bits.ByteUtils
import app.naming.Tags
import java.io.Serializable
import java.util.concurrent.ExecutionException

        @JvmField
        var instance: I2.a_2? = null
        @JvmField
        var paddingLeft: Int = 10
        @JvmField
        var paddingTop: Int = 10
        @JvmField
        var paddingRight: Int = 10
        @JvmField
        var paddingBottom: Int = 10

        @JvmStatic
        fun readParcelableOrNull(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // A nonzero int marker means a value follows; zero means null was written and nothing
            // more is read.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        // Walks the view and all of its descendants through their pooling-container listener holders.
        @JvmStatic
        fun View.releaseContainerListeners() {
            for (child in this.allViews) {
                var holder = child.getTag(2131362658) as U.a_2?
                if (holder == null) {
                    holder = U.a_2()
                    child.setTag(2131362658, holder)
                }
                val listeners = holder.a
                val lastIndex = listeners.lastIndex
                // Any holder with at least one listener ends in a NullPointerException; only views
                // whose holders are empty are passed over, each given a fresh holder when it has
                // none.
                if (-1 < lastIndex) {
                    com.ironsource.adapters.ironsource.a_2.q(listeners[lastIndex])
                    throw NullPointerException()
                }
            }
        }

        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            // Assumes min <= max; when min > max and value is below min, min is returned.
            return if (value > max) max else value
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            // An IntArray is widened into a new LongArray; a LongArray is returned as the same
            // instance; anything else, null included, gives null.
            if (serializable is IntArray) {
                val longs = LongArray(serializable.size)
                for (i in serializable.indices) {
                    longs[i] = serializable[i].toLong()
                }
                return longs
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        // Compares a default value, ignoring one pair of parentheses wrapping the whole of current.
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            // An empty current string never matches unless other is also empty, which the equality
            // check above covers.
            if (current.length == 0) {
                return false
            }
            var depth = 0
            var index = 0
            while (index < current.length) {
                val ch = current[index]
                // Current must start with '(' for the unwrapping to apply.
                if (index == 0 && ch != '(') {
                    return false
                }
                if (ch == '(') {
                    depth++
                } else if (ch == ')') {
                    depth--
                    if (depth == 0 && index != current.length - 1) {
                        return false
                    }
                }
                index++
            }
            if (depth == 0) {
                // "( x )" matches "x": the outer pair is dropped and the inside trimmed.
                return current.substring(1, current.length - 1).trim().toString() == other
            }
            return false
        }


        @JvmStatic
        fun S7.g_2.capturedKClass(): B7.d_2<*>? {
            if (this is S7.b_2) {
                return this.b
            }
            if (this is U7.k0_2) {
                return this.a.capturedKClass()
            }
            return null
        }

        @JvmStatic
        fun getColor(attr: Int, view: View): Int {
            val context = view.context
            // A resource reference is resolved to its colour; otherwise the attribute's raw data
            // is used as the colour.
            val value = e2.f_2.E(view.context, attr, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            return if (resourceId != 0) F.c_2.getColor(context, resourceId) else value.data
        }

        @JvmStatic
        fun getColor(context: Context, attr: Int, defaultColor: Int): Int {
            val value = e2.f_2.C(context, attr)
            val color: Int?
            if (value != null) {
                val resourceId = value.resourceId
                color = if (resourceId != 0) F.c_2.getColor(context, resourceId) else value.data
            } else {
                color = null
            }
            // Falls back to defaultColor when the attribute cannot be resolved.
            return color ?: defaultColor
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: Y3.c_2<*>): Any? {
            // Never blocks: the future must already be done, otherwise this throws.
            if (!future.isDone()) {
                throw IllegalStateException(h8.d_2.w("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                // Retries get() after an interrupt and restores the thread's interrupt flag
                // afterwards, so the interrupt is not lost.
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }


        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // Colour 0 is reported as not light without any computation.
            if (color != 0) {
                val threadLocal = I.a_2.a
                var xyz = threadLocal.get() as DoubleArray?
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    threadLocal.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                val redScaled = red / 255.0
                // Linearises each sRGB channel: below 0.04045 a linear scale, above it the 2.4
                // power curve.
                val linearRed = if (redScaled < 0.04045) redScaled / 12.92 else Math.pow((redScaled + 0.055) / 1.055, 2.4)
                val greenScaled = green / 255.0
                val linearGreen = if (greenScaled < 0.04045) greenScaled / 12.92 else Math.pow((greenScaled + 0.055) / 1.055, 2.4)
                val blueScaled = blue / 255.0
                val linearBlue = if (blueScaled < 0.04045) blueScaled / 12.92 else Math.pow((blueScaled + 0.055) / 1.055, 2.4)
                xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
                // Relative luminance in 0..100; for white every channel is 1, giving 0.2126 +
                // 0.7152 + 0.0722 = 1.0, times 100 is 100.
                val luminance = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
                xyz[1] = luminance
                xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
                // Light means luminance above half; mid grey 128 linearises to about 0.216, so it
                // counts as dark.
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun layer(alpha: Float, background: Int, overlay: Int): Int {
            // The overlay's own alpha is scaled by alpha, for example 255 × 0.5 rounds to 128,
            // before compositing it over the background.
            return I.a_2.c(I.a_2.e(overlay, Math.round(Color.alpha(overlay) * alpha)), background)
        }
    }

    abstract fun select(key: String, items: List<*>): List<*>
