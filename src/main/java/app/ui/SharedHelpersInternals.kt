// Third-party library internals that shared a file with SharedHelpers, kept out of the build:
// the inlined body of the kotlinx Json builder (createJson now calls the public Json function),
// OkHttp header checks, emoji2 font config, PathParser, the Hilt broadcast-receiver entry point
// (generated Hilt code does that job), an input-connection walk, and the abstract members of an
// AtomicHelper and a media3 metadata decoder.

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import app.device.ByteArrayFormatter
import app.log.LogLevel
import app.log.Logger2
import app.player.PlayerDataSourceFactory
import app.player.PlayerViewSwitchListener
import app.resolver.CreationExtrasHolder
import app.resolver.SharedResolver
import java.nio.ByteBuffer
import java.time.Duration
import java.time.Instant
import java.util.Collections

    /**
     * Both fields are volatile so a value written on one thread is seen by readers on others; each
     * starts null until assigned.
     */

        @JvmField
        @Volatile
        var sharedResolver: SharedResolver? = null

        @JvmField
        @Volatile
        var cachedFactory: CreationExtrasHolder? = null


            // Every builder field is seeded from the default instance, so the action passed in
            // only changes what it sets explicitly.
            val defaultJson = V7.c_2.d
            val baseConfig = defaultJson.a
            val builder = V7.h_2()
            builder.a = baseConfig.a
            builder.b = baseConfig.f
            builder.c = baseConfig.b
            builder.d = baseConfig.c
            builder.e = baseConfig.d
            val prettyPrint = baseConfig.e
            builder.f = prettyPrint
            val indent = baseConfig.g
            builder.g = indent
            builder.h = baseConfig.h
            val arrayPolymorphism = baseConfig.i_2
            builder.i = arrayPolymorphism
            val discriminator = baseConfig.j
            builder.j = discriminator
            val discriminatorMode = baseConfig.o
            builder.k = discriminatorMode
            builder.l = baseConfig.k
            builder.m = baseConfig.l
            builder.n = baseConfig.m
            builder.o = baseConfig.n
            builder.p = defaultJson.b
            // The action runs after seeding, so anything it assigns overrides the copied defaults.
            builder.builderInit()
            // These checks read the values captured from the default configuration before the
            // action ran, not the builder's values afterwards.
            if (arrayPolymorphism) {
                require(discriminator == "type") {
                    "Class discriminator should not be specified when array polymorphism is specified"
                }
                require(discriminatorMode == V7.a_2.POLYMORPHIC) {
                    "useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state."
                }
            }
            // Without pretty printing the indent has to stay at the four-space default; with it, a
            // custom indent may hold only whitespace, tab, CR or LF.
            if (!prettyPrint) {
                require(indent == "    ") {
                    "Indent should not be specified when default printing mode is used"
                }
            } else if (indent != "    ") {
                for (c in indent) {
                    require(c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                    }
                }
            }
            // The builder fields go to the constructor in a different order from their letters,
            // for example c before b and k last, so keep this order when adding fields.
            val configuration = V7.j(
                builder.a,
                builder.c,
                builder.d,
                builder.e,
                builder.f,
                builder.b,
                builder.g,
                builder.h,
                builder.i,
                builder.j,
                builder.l,
                builder.m,
                builder.n,
                builder.o,
                builder.k
            )
            return V7.t_2(configuration, builder.p)

        /**
         * A header name must be non-empty and hold only printable ASCII from '!' to '~', so spaces
         * and control characters are rejected.
         */
        @JvmStatic
        fun checkHeaderName(name: String) {
            if (name.isEmpty()) {
                throw IllegalArgumentException("name is empty")
            }
            for (i in name.indices) {
                val c = name[i]
                if (c !in '!'..'~') {
                    throw IllegalArgumentException(
                        Z7.b_2.h(
                            "Unexpected char %#04x at %d in header name: %s",
                            c.code, i, name
                        ).toString()
                    )
                }
            }
        }

        /**
         * A value may be empty and may hold tab or any printable ASCII including space; the raw
         * value is left out of the message when Z7.b_2.p(name) is true.
         */
        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            for (i in value.indices) {
                val c = value[i]
                val valid = c == '\t' || c in ' '..'~'
                if (!valid) {
                    throw IllegalArgumentException(
                        Z7.b_2.h("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                            (if (Z7.b_2.p(name)) "" else ": $value")
                    )
                }
            }
        }

        /**
         * Returns an array of exactly resultSize, truncated or zero-padded; for example three
         * values with resultSize 5 give [a, b, c, 0, 0].
         */
        @JvmStatic
        fun copyFloats(data: FloatArray, resultSize: Int): FloatArray {
            if (resultSize < 0) throw IllegalArgumentException()
            val size = data.size
            if (size < 0) throw ArrayIndexOutOfBoundsException()
            val table1 = minOf(resultSize, size)
            val table = FloatArray(resultSize)
            data.copyInto(table, 0, 0, table1)
            return table
        }

        /** Looks up a system emoji font provider and builds a font config for it, or null if there is none. */
        @JvmStatic
        fun createEmojiFontConfig(context: Context): d0.r_2? {
            // The number 25 is passed to both compat variants, and API 28 or higher picks the
            // d0.c_2 one.
            val packageManagerCompat: J4.f_2 = if (Build.VERSION.SDK_INT >= 28) d0.c_2(25) else J4.f_2(25)
            val packageManager = context.packageManager
            Checks.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val providerInfo = packageManager.queryIntentContentProviders(intent, 0)
                .map { it.providerInfo }
                .firstOrNull { info ->
                    val appInfo = info?.applicationInfo
                    // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, so only a provider from a system
                    // app is used.
                    appInfo != null && (appInfo.flags and 1) == 1
                }

            var emojiCompatConfig: N.c_2? = null
            if (providerInfo != null) {
                try {
                    val signatures = packageManagerCompat.l(packageManager, providerInfo.packageName)
                    emojiCompatConfig = N.c_2(
                        providerInfo.authority,
                        Collections.singletonList(signatures.map { it.toByteArray() }),
                        providerInfo.packageName,
                        "emojicompat-emoji-font"
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the package disappears between the query and the signature lookup, this
                    // is logged and null is returned.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
            }
            return emojiCompatConfig?.let { config ->
                d0.r_2(d0.q_2(context, config))
            }
        }

        /**
         * Parse an SVG path data string into an array of path nodes.
         */
        @JvmStatic
        fun parsePathData(pathData: String): Array<I.d_2> {
            val nodes = ArrayList<I.d_2>()
            var start = 0
            var end = 1
            // Each pass takes one command segment starting at a letter; end begins at 1 because
            // the first character is the first command.
            while (end < pathData.length) {
                // advance to the next command letter; 'e' and 'E' belong to numbers
                while (end < pathData.length) {
                    val ch = pathData[end]
                    // A character is a letter when it lies between A and Z or a and z, which is
                    // when the two differences have opposite signs or one is zero.
                    if (((ch - 'Z') * (ch - 'A') <= 0 || (ch - 'z') * (ch - 'a') <= 0) && ch != 'e' && ch != 'E') {
                        break
                    }
                    end++
                }
                val segment = pathData.substring(start, end).trim { it <= ' ' }
                if (segment.isNotEmpty()) {
                    // z and Z close a path and take no numbers; other commands parse floats from
                    // the characters after the command letter.
                    val vertices = if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // The segment length bounds how many numbers it can hold, so the array
                            // cannot overflow and is trimmed to count afterwards.
                            val values = FloatArray(segment.length)
                            var count = 0
                            var elementStart = 1

                            while (elementStart < segment.length) {
                                var isExponential = false
                                var secondDot = false
                                var foundSeparator = false
                                var endsWithNegOrDot = false
                                var elementEnd = elementStart

                                while (elementEnd < segment.length) {
                                    when (segment[elementEnd]) {
                                        ' ', ',' -> {
                                            isExponential = false
                                            foundSeparator = true
                                        }
                                        'E', 'e' -> {
                                            isExponential = true
                                        }
                                        '-' -> {
                                            // A minus sign opens a new number unless it begins the
                                            // element or follows an exponent, so "1-2" gives 1 and
                                            // -2 while "1e-2" stays one number.
                                            if (elementEnd != elementStart && !isExponential) {
                                                foundSeparator = true
                                                endsWithNegOrDot = true
                                            }
                                            isExponential = false
                                        }
                                        '.' -> {
                                            // A second dot opens a new number, so ".5.5" gives 0.5
                                            // and 0.5.
                                            if (!secondDot) {
                                                secondDot = true
                                            } else {
                                                foundSeparator = true
                                                endsWithNegOrDot = true
                                            }
                                            isExponential = false
                                        }
                                        else -> {
                                            isExponential = false
                                        }
                                    }
                                    if (foundSeparator) break
                                    elementEnd++
                                }

                                if (elementStart < elementEnd) {
                                    values[count++] =
                                        segment.substring(elementStart, elementEnd).toFloat()
                                }
                                // When the split came from '-' or '.', that character is the start
                                // of the next number and is not skipped.
                                elementStart = if (endsWithNegOrDot) elementEnd else elementEnd + 1
                            }
                            copyFloats(values, count)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$segment\"", e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    nodes += I.d_2(segment[0], vertices)
                }
                start = end
                end++
            }
            // A lone trailing command letter, such as a final "z", is not added inside the loop,
            // so it is added here.
            if (end - start == 1 && start < pathData.length) {
                nodes += I.d_2(pathData[start], FloatArray(0))
            }
            return nodes.toTypedArray()
        }

        /**
         * Deep-copy an array of path nodes.
         */
        @JvmStatic
        fun deepCopyPaths(nodesToCopy: Array<I.d_2>): Array<I.d_2> {
            return Array(nodesToCopy.size) { i -> I.d_2(nodesToCopy[i]) }
        }

        /**
         * Returns the generated component of the Hilt application.
         * Throws [IllegalArgumentException] if the application is not a Hilt application.
         */
        @JvmStatic
        fun getHiltEntryPoint(context: Context): Any {
            val application = q0.c_2.L(context.applicationContext)
            val clazz = application.javaClass
            // The application object has to implement F6.b_2; any other kind causes an exception.
            if (application !is F6.b_2) {
                throw IllegalArgumentException(
                    "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application." +
                        " Found: $clazz"
                )
            }
            return application.b()
        }


        @JvmStatic
        fun headersOf(vararg namesAndValues: String): Y7.t_2 {
            // The arguments alternate name and value, so an odd count is rejected before anything
            // is trimmed.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

            // The array is cloned so trimming leaves the caller's array unchanged; null is checked
            // because Java callers can pass it.
            @Suppress("UNCHECKED_CAST")
            val copy = namesAndValues.clone() as Array<String?>
            for (i in copy.indices) {
                val s = copy[i]
                require(s != null) { "Headers cannot be null" }
                copy[i] = s.trim()
            }

            @Suppress("UNCHECKED_CAST")
            val trimmed = copy as Array<String>
            for (i in trimmed.indices step 2) {
                val name = trimmed[i]
                val value = trimmed[i + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }

            return Y7.t_2(trimmed)
        }

        @JvmStatic
        fun findInputParent(inputConnection: InputConnection?, editorInfo: EditorInfo, composeView: View) {
            if (inputConnection != null && editorInfo.hintText == null) {
                // walks up the view parents without using them
                var parent: ViewParent? = composeView.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }


    abstract fun swapListener(target: u.h_2, expected: u.d_2?, replacement: u.d_2?): Boolean

    abstract fun swapValue(target: u.h_2, expected: Any?, replacement: Any?): Boolean

    abstract fun swapWaiter(target: u.h_2, expected: u.g_2?, replacement: u.g_2?): Boolean

    /**
     * The buffer has to start at position 0 and be backed by an array with offset 0, which lets
     * decodeBuffer index the backing array directly.
     */
    open fun decode(inputBuffer: T0.a_2): p0.C_2? {
        val audioData = inputBuffer.e!!
        s0.a_2.d(
            audioData.position() == 0 && audioData.hasArray() &&
                audioData.arrayOffset() == 0
        )
        return decodeBuffer(inputBuffer, audioData)
    }

    abstract fun decodeBuffer(audioData: T0.a_2, audioDataBuffer: ByteBuffer): p0.C_2?

    abstract fun prepare()

    abstract fun isClosed(): Boolean

    abstract fun setNextWaiter(waiter: u.g_2, next: u.g_2?)

    abstract fun setWaiterThread(waiter: u.g_2, thread: Thread?)

    abstract fun setActive(active: Boolean)

    abstract fun setPaused(paused: Boolean)

    abstract fun flush()

    abstract fun release()

        // The inlined media3 player set-up that setupVideoPlayer now does through ExoPlayer.Builder:
            var result: w0.A_2? = null
            val popupMenuHost = E3.e_2(14)
            val builder = w0.m_2(context)
            builder.c = true
            builder.d = popupMenuHost
            // These calls check the buffer settings against each other: each value must be at
            // least the one it is compared with.
            w0.j.a(1000, 0, "bufferForPlaybackMs", "0")
            w0.j.a(2000, 0, "bufferForPlaybackAfterRebufferMs", "0")
            w0.j.a(5000, 1000, "minBufferMs", "bufferForPlaybackMs")
            w0.j.a(5000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
            w0.j.a(10000, 5000, "maxBufferMs", "minBufferMs")
            val phA = G0.e_2()
            // 5000 and 10000 match the minBufferMs and maxBufferMs values checked above.
            val loadControl = w0.j(phA, 5000, 10000)

            try {
                val playerBuilder = w0.p_2(context, builder)
                // Each builder change is checked before the builder is marked used, and after that
                // it cannot be built again.
                s0.a_2.i(!playerBuilder.v)
                playerBuilder.f = p4.B_2(loadControl, 4)
                s0.a_2.i(!playerBuilder.v)
                playerBuilder.v = true
                val player = w0.A_2(playerBuilder)
                view.player = player
                // Controls are hidden and the 2 passed to player.Y matches Player.REPEAT_MODE_ALL,
                // so the asset loops.
                view.useController = false
                player.Y(2)

                val factory = PlayerDataSourceFactory(context, 0)

                val dataSpec = u0.j(
                    Uri.parse("asset:///$assetName"), 0L, 1, null, Collections.emptyMap<String, String>(),
                    0L, -1L, null, 0, null
                )
                val mediaSource = D0.I_2(factory).a(p0.x_2.a(dataSpec.a))

                player.V(mediaSource)
                player.Q()
                player.X(true)

                if (primaryView != null) {
                    player.n.a(PlayerViewSwitchListener(showSecondary, primaryView, secondaryView))
                }
                result = player

// More library members of SharedHelpers kept out of the build, unchanged from the first commit.

// lines 15-18 of the first commit
import app.device.AirpodsDevice
import app.device.ByteArrayFormatter
import app.logging.LogPriority
import app.logging.Logging

// lines 29-31 of the first commit
 * Static helpers for JSON setup, header validation, emoji font lookup, path data parsing,
 * Hilt entry points, device signal scoring and video player setup, plus abstract members
 * implemented by subclasses.

// lines 50-53 of the first commit
         * The validation looks at the values taken from the default configuration.
         */
        @JvmStatic
        fun createJson(builderInit: V7.h_2.() -> Unit): V7.t_2 {

// lines 360-360 of the first commit
                result.add("${entry.key}: ${i7.h_2.L(entry.value as ByteArray, ByteArrayFormatter.INSTANCE)}")

// lines 366-383 of the first commit
        fun computeSignalQuality(device: AirpodsDevice): Float {
            // RSSI factor: (100 - |rssi|) / 100
            val rssiFactor = (100 - Math.abs(device.rssi)) / 100f

            // Reliability factor, never negative
            val reliabilityFactor = Math.max(0f, device.reliability)

            // Age factor from the minutes since the device was last seen
            val minutesAgo = Duration.between(device.lastSeen, Instant.now()).toMinutes()
            // At most 60 minutes are counted when W1.w_2.b is a min, so this adds up to 0.25.
            val timeFactor = 0.25f * (W1.w_2.b(minutesAgo, 60L) / 60f)

            val priority = LogPriority.VERBOSE
            if (Logging.isEnabled()) {
                Logging.log(
                    "CAP:" + W1.w_2.l(device),
                    priority,
                    "Signal Quality (${device.label}): rssi=$rssiFactor, reliability=${device.reliability}, age=$timeFactor"

// lines 446-446 of the first commit
        ): w0.A_2? {

