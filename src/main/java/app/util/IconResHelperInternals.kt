// Third-party library internals that shared a file with IconResHelper, kept out of the build:
// stdlib radix and char helpers, dotsindicator's setViewWidth, FocusFinder beam math, a
// WorkManager thread pool, webkit features, CallbackToFutureAdapter, OkHttp media types, item
// sets, and the TypefaceCompat members.

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Matcher
import kotlin.math.abs
import kotlin.math.max

    constructor() {
        // A map is created here but not kept.
        ConcurrentHashMap<Any, Any>()
    }

    constructor(kind: Int)


        @JvmStatic
        fun checkRadix(radix: Int) {
            // 2..36 matches Character.MIN_RADIX..MAX_RADIX; other values throw
            // IllegalArgumentException.
            require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
        }


        @JvmStatic
        fun setViewWidth(widthInPixels: Int, view: View) {
            // layoutParams must already be set on the view, or this throws.
            val layoutParams = view.layoutParams
            layoutParams.width = widthInPixels
            // Changing the width alone does not trigger a new measure pass.

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean =
            Character.isWhitespace(c) || Character.isSpaceChar(c)


        /**
         * Returns whether [candidate] overlaps [source] on the axis perpendicular to [direction].
         */
        @JvmStatic
        fun isInFocusBeam(direction: Int, source: Rect, candidate: Rect): Boolean = when (direction) {
            // Comparisons are inclusive, so a rect that only touches the source edge
            // (candidate.top == source.bottom) counts as in the beam.
            View.FOCUS_LEFT, View.FOCUS_RIGHT -> candidate.bottom >= source.top && candidate.top <= source.bottom
            View.FOCUS_UP, View.FOCUS_DOWN -> candidate.right >= source.left && candidate.left <= source.right
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }

        /**
         * Returns whether [other], which lies in the focus beam of [source], beats [candidate],
         * which lies outside of it.
         */
        @JvmStatic
        fun isBetterFocusCandidate(
            direction: Int,
            source: Rect,
            other: Rect,
            candidate: Rect,
        ): Boolean {
            val inOther = isInFocusBeam(direction, source, other)
            val inCandidate = isInFocusBeam(direction, source, candidate)
            if (inCandidate || !inOther) return false
            // [other] wins when [candidate] does not lie fully past the source edge.
            val lastCheck: Boolean
            when (direction) {
                View.FOCUS_LEFT -> {
                    lastCheck = source.left < candidate.right
                }

                View.FOCUS_RIGHT -> {
                    lastCheck = source.right > candidate.left
                }

                View.FOCUS_UP -> {
                    lastCheck = source.top < candidate.bottom
                }

                View.FOCUS_DOWN -> {
                    lastCheck = source.bottom > candidate.top
                }

                else -> throw IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // Horizontally an in-beam rect always wins; only vertical moves weigh the gap against
            // the candidate's far edge.
            return if (lastCheck) {
                true
            } else if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                true
            } else {
                // The gap to [other] must be smaller than the distance to the far edge of [candidate].
                val gap = getGapInDirection(direction, source, other)
                val farEdgeDistance = when (direction) {
                    View.FOCUS_LEFT -> source.left - candidate.left
                    View.FOCUS_UP -> source.top - candidate.top
                    View.FOCUS_RIGHT -> candidate.right - source.right
                    View.FOCUS_DOWN -> candidate.bottom - source.bottom
                    else -> throw IllegalArgumentException("direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
                // The floor of 1 keeps the rule usable when the far edge of candidate is at or
                // behind source; then only a gap of 0 lets other win.
                val maxDist = max(1, farEdgeDistance)
                gap < maxDist
            }
        }

        /**
         * Returns the distance in a particular direction between the edge of `src` and
         * the edge of `dest`. If the two rectangles intersect in that dimension, the
         * return value is 0.
         *
         * For example, for FOCUS_DOWN this is the distance between the bottom of `src`
         * and the top of `dest`.
         */
        @JvmStatic
        fun getGapInDirection(direction: Int, src: Rect, dest: Rect): Int {
            // Clamping to 0 turns overlap into no gap: for FOCUS_DOWN with src.bottom 100 and
            // dest.top 80 the raw -20 becomes 0.
            return max(
                0,
                when (direction) {
                    View.FOCUS_LEFT -> src.left - dest.right
                    View.FOCUS_UP -> src.top - dest.bottom
                    View.FOCUS_RIGHT -> dest.left - src.right
                    View.FOCUS_DOWN -> dest.top - src.bottom
                    else -> throw IllegalArgumentException("direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
            )
        }

        /**
         * Returns whether [dest] lies in [direction] from [source].
         */
        @JvmStatic
        fun isCandidateInDirection(direction: Int, source: Rect, dest: Rect): Boolean =
            when (direction) {
                // dest must start further left than source and must not reach past source's right
                // edge unless it lies wholly left of it.
                View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
                View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
                View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
                View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
                else -> throw IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }

        /**
         * Returns the distance between the centers of `source` and `dest` on the axis
         * perpendicular to `direction`.
         */
        @JvmStatic
        fun getCenterDistance(direction: Int, source: Rect, dest: Rect): Int {
            // Vertical moves compare horizontal centers; integer division truncates, so a width of
            // 5 puts the center at left + 2.
            if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
                val srcCenter = source.left + (source.width() / 2)
                val destCenter = dest.left + (dest.width() / 2)
                return abs(srcCenter - destCenter)
            }
            if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                throw IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            val srcCenter = source.top + (source.height() / 2)
            val destCenter = dest.top + (dest.height() / 2)
            return abs(srcCenter - destCenter)
        }

        @JvmStatic
        fun newThreadPool(isDaemon: Boolean): ExecutorService {
            val namedThreadFactory = V1.c_2(isDaemon)
            // The pool size is availableProcessors minus one, capped at 4 and never below 2: 8
            // cores give 4 threads, 4 cores give 3, 2 cores give 2.
            return Executors.newFixedThreadPool(
                2.coerceAtLeast(Runtime.getRuntime().availableProcessors().let { availableProcessors -> availableProcessors - 1 }
                        .coerceAtMost(4)),
                namedThreadFactory
            )
        }

        @JvmStatic
        fun isFeatureSupported(name: String): Boolean {
            // Touches the holder field before the feature set is read.
            U1.m_2.a
            val features = Collections.unmodifiableSet(U1.c_2.c)
            val namedFeatures = HashSet<U1.f_2>()
            for (feature in features) {
                // The cast assumes every element of the set is a U1.c_2.
                if ((feature as U1.c_2).a == name) {
                    namedFeatures.add(feature)
                }
            }
            // An unknown name throws instead of returning false.
            if (namedFeatures.isEmpty()) {
                throw RuntimeException("Unknown feature $name")
            }

            // True when any feature with this name reports a() or b().
            return namedFeatures.any { (it as U1.c_2).a() || it.b() }
        }


        @JvmStatic
        fun equalsChar(char1: Char, char2: Char, ignoreCase: Boolean): Boolean =
            if (char1 == char2) {
                true
            } else if (!ignoreCase) {
                false
            } else {
                // Comparing the lowercase of the uppercase forms as well catches letters whose
                // case mappings are not one-to-one.
                val upper1 = char1.uppercaseChar()
                val upper2 = char2.uppercaseChar()
                upper1 == upper2 || upper1.lowercaseChar() == upper2.lowercaseChar()
            }

        /**
         * Creates a future that is completed through the completer handed to [producer].
         * The completer is tagged with the producer's class, or with the value it returns.
         */
        @JvmStatic
        fun resolveWith(producer: u.j): u.l_2 {
            val it = u.i()
            it.c = u.o_2()
            val result = u.l_2(it)
            it.b = result
            // The class tag is set before producer runs, so the completer stays tagged even when
            // producer throws or returns null.
            it.a = producer.javaClass
            try {
                val tag = producer.a(it)
                if (tag != null) {
                    it.a = tag
                }
            } catch (v: Exception) {
                // A producer failure goes to result.b.j instead of being thrown to the caller.
                result.b.j(v)
            }
            return result
        }

        @JvmStatic
        fun parseMediaType(contentType: String): Y7.y_2 {
            var typeRangeMatcher: Matcher = Y7.y_2.c.matcher(contentType)
            // lookingAt anchors at the start but not the end; whatever follows the subtype is
            // parsed as parameters below.
            if (!typeRangeMatcher.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$contentType\"")
            }
            // Locale.US keeps lowercasing independent of the device locale, which could otherwise
            // map 'I' to a dotless i.
            val type: String = typeRangeMatcher.group(1).lowercase(Locale.US)
            val subtype: String = typeRangeMatcher.group(2).lowercase(Locale.US)
            val parameterNamesAndValues: MutableList<String> = ArrayList<String>()
            val parameterMatcher: Matcher = Y7.y_2.d.matcher(contentType)
            var s: Int = typeRangeMatcher.end()
            while (s < contentType.length) {
                // The region makes lookingAt start exactly at s, so every character up to the end
                // must belong to a parameter match.
                parameterMatcher.region(s, contentType.length)
                if (!parameterMatcher.lookingAt()) {
                    throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"${contentType.substring(s)}\" for: \"$contentType\""
                    )
                }
                val name = parameterMatcher.group(1)
                // A match with no name group adds nothing and only moves s past the matched text.
                if (name == null) {
                    s = parameterMatcher.end()
                    continue
                }
                val token: String? = parameterMatcher.group(2)
                var value = if (token != null) {
                    // Value is a token; remove the optional single quotes that may enclose it.
                    if (token.startsWith("\'", false) && token.endsWith("\'") && token.length > 2)
                        token.substring(1, token.length - 1)
                    else {
                        token
                    }
                } else {
                    // Value is a quoted string.
                    parameterMatcher.group(3)
                }
                // Names and values are stored interleaved: even index holds a name, the next odd
                // index its value.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(value)
                s = parameterMatcher.end()

            }
            return Y7.y_2(contentType, parameterNamesAndValues.toTypedArray())
        }

        @JvmStatic
        fun parseMediaTypeOrNull(contentType: String): Y7.y_2? {
            // Only IllegalArgumentException is turned into null; other exceptions still propagate.
            return try {
                parseMediaType(contentType)
            } catch (_: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun mergeItemSets(prev: n1.f_2?, newIdOrIds: Array<String>?, itemsById: Map<String, n1.f_2>): n1.f_2? {
            var result: n1.f_2? = null
            when {
                prev == null && newIdOrIds == null -> result = null

                // The first branch already handles both being null, so newIdOrIds is non-null when
                // this branch is reached.
                prev == null && newIdOrIds!!.size == 1 -> result = itemsById[newIdOrIds[0]]

                prev == null && newIdOrIds!!.size > 1 -> {
                    result = n1.f_2()
                    for (itemId: String in newIdOrIds) {
                        // An id missing from itemsById passes null to a.
                        result.a(itemsById[itemId])
                    }
                }

                // prev is changed in place and returned; with null or empty ids the else branch
                // returns prev unchanged.
                prev != null && newIdOrIds != null && newIdOrIds.size == 1 -> {
                    prev.a(itemsById[newIdOrIds[0]])
                    result = prev
                }

                prev != null && newIdOrIds != null && newIdOrIds.size > 1 -> {
                    for (itemId: String in newIdOrIds) {
                        prev.a(itemsById[itemId])
                    }
                    result = prev
                }

                else -> {
                    result = prev
                }
            }
            return result
        }
    }



    /**
     * Creates a Typeface from the font family [family] in the given [style].
     */
    abstract fun createFromFamily(
        context: Context,
        family: H.e_2, resources: android.content.res.Resources, style: Int
    ): Typeface?

    /**
     * Creates a Typeface from [fonts] in the given [style].
     */
    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<N.i>, style: Int
    ): Typeface?


    open fun createFromFontInfoWithFallback(
        context: Context,
        fonts: List<N.i>, style: Int
    ): Typeface? {
        // Subclasses for API 29 and later override this.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Copies the font resource [id] into a temporary file and builds a Typeface from it.
     * Returns null when no temporary file is available, the copy fails or the font can't
     * be loaded. The temporary file is always deleted afterwards.
     */
    open fun createFromResourceFile(
        context: Context, resources: Resources,
        id: Int, cookie: String, style: Int
    ): Typeface? {
        val tempFile = B7.s_2.r(context) ?: return null
        try {
            return if (B7.s_2.i(tempFile, resources, id)) {
                return Typeface.createFromFile(tempFile.path)
            } else {
                // Couldn't copy the resource into the file.
                null
            }
        } catch (e: RuntimeException) {
            // Found the file but couldn't read it.
            return null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Picks the font whose weight and italic best match [style]; null when [fonts] is empty.
     */
    open fun findBestFont(fonts: Array<N.i>, style: Int): N.i? {
        val extractor = J4.f_2(7)
        // 400 and 700 are the standard regular and bold weights, so any style without the BOLD bit
        // looks for 400.
        val wantWeight: Int = if (style and Typeface.BOLD == 0) 400 else 700
        val wantItalic: Boolean = style and Typeface.ITALIC != 0
        var best: N.i? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            val fontWeight: Int = extractor.m(font)
            val fontItalic: Boolean = extractor.o(font)
            // Weight distance is doubled and an italic mismatch adds only 1, so weight always
            // dominates: wanting 700 upright, a 400 upright font scores 600 while a 700 italic
            // font scores 1.
            var score = (Math.abs(fontWeight - wantWeight) * 2) + (if (fontItalic == wantItalic) 0 else 1)
            // The strict comparison keeps the earliest font on a tie.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }


    abstract fun reportError(cause: Throwable)

    abstract fun handleResult(onLoaded: S4.w_2)
}
            view.requestLayout()
        }
