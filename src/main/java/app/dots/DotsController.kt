/*
 * Reuses one class for several roles, and the constructor chosen decides the role: payload holds
 * the object the role works on, and first and second hold its two integers. As a dots indicator
 * helper, it tracks the previous selected and next dot while the pager scrolls. It resizes and
 * recolours that pair and restores any dots it has passed, with -1 meaning nothing is tracked yet.
 * As a sample size box, it reads a fixed size and count from an stsz reader. As a data source
 * factory, it hands both values and a header store to a network source. As an insets listener, it
 * keeps a base height and top padding.
 */
package app.dots

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.SparseArray
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import atoms.Atom
import com.tbuonomo.viewpagerdotsindicator.DotsGradientDrawable
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import common.CommonUtils
import datasource.NetworkStreamSource
import datasource.StreamSource
import datasource.StreamSourceFactory
import headers.HeaderStore
import insets.InsetsListener
import insets.InsetsSnapshot
import mathutil.ScaleMath
import media.TrackFormat
import progressions.IntStepProgression
import progressions.ProgressionIterator
import samples.SampleSizeBox
import util.AudioUtil
import util.ByteReader
import util.Logger
import viewutil.ViewSize

/**
 * Each role casts payload to the type it expects, so calling a method meant for another role
 * throws ClassCastException.
 */
class DotsController : InsetsListener, SampleSizeBox, StreamSourceFactory {
    // The object each use of this class works on: indicator, view, reader, header store, array or list
    @JvmField
    val payload: Any?

    @JvmField
    var first: Int = 0

    @JvmField
    var second: Int = 0

    /**
     * -1 in both fields makes the first updateScroll skip resetting dots, since no earlier pair
     * exists.
     */
    constructor(indicator: DotsIndicator) {
        payload = indicator
        first = -1
        second = -1
    }

    /**
     * Index 0 of the styled array sets first to a resource id; index 1 sets second and, when that
     * resource is a layout, inflates it and reads its constraints.
     */
    constructor(context: Context, parser: XmlResourceParser) {
        payload = ArrayList<Any?>()
        second = -1
        val array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.STATE)
        val indexCount = array.indexCount
        for (position in 0 until indexCount) {
            val index = array.getIndex(position)
            if (index == 0) {
                first = array.getResourceId(index, first)
            } else if (index == 1) {
                val resourceId = array.getResourceId(index, second)
                second = resourceId
                val resourceTypeName = context.resources.getResourceTypeName(resourceId)
                context.resources.getResourceName(resourceId)
                if ("layout" == resourceTypeName) {
                    LayoutConstraints().readFrom(LayoutInflater.from(context).inflate(resourceId, null) as ConstraintLayout)
                }
            }
        }
        array.recycle()
    }

    /**
     * Variant 6 prepares createDataSource with 8000 and 8000 and a header store; any other variant
     * holds an empty 256-slot array.
     */
    constructor(variant: Int) {
        when (variant) {
            6 -> {
                payload = HeaderStore(14)
                first = 8000
                second = 8000
            }
            else -> {
                payload = arrayOfNulls<DotsController>(256)
                first = 0
                second = 0
            }
        }
    }

    constructor(first: Int, flags: Int) {
        payload = null
        this.first = first
        // zero in the low three bits falls back to 8
        val lowBits = flags and 7
        second = if (lowBits == 0) 8 else lowBits
    }

    constructor(view: View, first: Int, second: Int) {
        this.first = first
        payload = view
        this.second = second
    }

    constructor(first: Int, second: Int, entries: SparseArray<*>) {
        this.first = first
        this.second = second
        payload = entries
    }

    /**
     * Offset 12 skips the box header and version/flags, so the two reads are the stsz fixed sample
     * size and sample count. For raw audio a size that is 0 or not a multiple of one frame is
     * replaced by the frame size: 2 bytes per sample and 2 channels give a frame of 4, so a stated
     * 6 becomes 4.
     */
    constructor(atom: Atom, format: TrackFormat) {
        payload = atom.data
        val data = payload as ByteReader
        data.seek(12)
        var sampleSize = data.readInt()
        if ("audio/raw" == format.sampleMimeType) {
            val frameSize = AudioUtil.bytesPerSample(format.pcmEncoding) * format.channelCount
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                Logger.warn("BoxParsers",
                    "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + sampleSize)
                sampleSize = frameSize
            }
        }
        // 0 means sizes vary per sample, stored as -1 so readNextSampleSize reads each one from
        // the reader.
        first = if (sampleSize == 0) -1 else sampleSize
        second = data.readInt()
    }

    override fun getFixedSampleSize(): Int {
        return first
    }

    /**
     * Position 1 with offset 0.25 selects dot 1, makes dot 2 the next dot, and uses fraction 0.25.
     * The next dot's width becomes dotsSize + (i_2 - 1) * dotsSize * 0.25, and colours are blended
     * by the same fraction.
     */
    fun updateScroll(offset: Float, position: Int) {
        var scrollPos = position + offset
        val indicator = payload as DotsIndicator
        val lastIndex = (indicator.dots.size - 1).toFloat()
        // keep the position strictly below the last dot
        if (scrollPos == lastIndex) {
            // Without this, a scroll exactly onto the last dot would put nextPosition past
            // lastIndex and skip the update; 4.0 becomes 3.9999, selecting dot 3 with next 4.
            scrollPos = lastIndex - 0.0001f
        }
        val selectedPosition = scrollPos.toInt()
        val nextPosition = selectedPosition + 1
        if (!(nextPosition > lastIndex) && selectedPosition >= 0) {
            val one = 1f
            val fraction = scrollPos % one
            val selectedDot: View = indicator.dots[selectedPosition]
            ViewSize.setWidth(
                ScaleMath.scale(one, fraction, (indicator.i_2 - one) * indicator.dotsSize, indicator.dotsSize).toInt(),
                selectedDot
            )
            val dots = indicator.dots
            if (nextPosition >= 0 && nextPosition < dots.size) {
                val nextDot: View = dots[nextPosition]
                ViewSize.setWidth(((indicator.i_2 - one) * indicator.dotsSize * fraction + indicator.dotsSize).toInt(), nextDot)
                val selectedDrawable = selectedDot.background as DotsGradientDrawable
                val nextDrawable = nextDot.background as DotsGradientDrawable
                if (indicator.selectedDotColor != indicator.dotsColor) {
                    val evaluator = indicator.m
                    val selectedColor = evaluator.evaluate(fraction, indicator.selectedDotColor, indicator.dotsColor) as Int
                    val nextColor = evaluator.evaluate(fraction, indicator.dotsColor, indicator.selectedDotColor) as Int
                    nextDrawable.setColor(nextColor)
                    // When j is set, dots at or before the pager's current position keep the full
                    // selected colour instead of the blend.
                    if (indicator.j) {
                        val pager = indicator.pager
                        if (selectedPosition <= pager!!.currentPosition()) {
                            selectedDrawable.setColor(indicator.selectedDotColor)
                        } else {
                            selectedDrawable.setColor(selectedColor)
                        }
                    } else {
                        selectedDrawable.setColor(selectedColor)
                    }
                }
            }
            indicator.invalidate()
            // Dots the pair has left behind are restored: those from the old selected index up to
            // the new one when moving forward, and the old next dot and those after the new next
            // dot when moving back.
            val lastSelected = first
            if (lastSelected != -1) {
                if (selectedPosition > lastSelected) {
                    val iterator = CommonUtils.rangeBetween(lastSelected, selectedPosition).iterator()
                    while (iterator.hasNext()) {
                        resetDot((iterator as ProgressionIterator).nextValue())
                    }
                }
                val lastNext = second
                if (nextPosition < lastNext) {
                    resetDot(lastNext)
                    val iterator = IntStepProgression(selectedPosition + 2, second, 1).iterator()
                    while (iterator.hasNext()) {
                        resetDot((iterator as ProgressionIterator).nextValue())
                    }
                }
            }
            // Saved for the next call to compare against.
            first = selectedPosition
            second = nextPosition
        }
    }

    /**
     * Restores the base width and lets the indicator handle the dot at that position; position
     * must be a valid index.
     */
    fun resetDot(position: Int) {
        val indicator = payload as DotsIndicator
        val dot: View = indicator.dots[position]
        ViewSize.setWidth(indicator.dotsSize.toInt(), dot)
        indicator.b(position)
    }

    override fun createDataSource(): StreamSource {
        return NetworkStreamSource(first, second, payload as HeaderStore)
    }

    /**
     * Adds the top inset to the stored base height and padding rather than to the current values,
     * so repeated dispatches do not pile up. A height of 56 with inset 24 gives 80, and padding 8
     * gives 32. A negative base height leaves the height untouched.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val top = insets.impl.getInsets(7).top
        val initialHeight = first
        val target = payload as View
        if (initialHeight >= 0) {
            target.layoutParams.height = initialHeight + top
            // Reassigning the params makes the view request a new layout.
            target.layoutParams = target.layoutParams
        }
        target.setPadding(target.paddingLeft, second + top, target.paddingRight, target.paddingBottom)
        return insets
    }

    override fun getSampleCount(): Int {
        return second
    }

    override fun readNextSampleSize(): Int {
        val fixedSize = first
        // -1 marks variable sizes; each call then consumes the next int from the reader, so the
        // calls must follow sample order.
        return if (fixedSize == -1) (payload as ByteReader).readInt() else fixedSize
    }
}
