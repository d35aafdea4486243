// Members of AppHelpers kept out of the build: third-party library helpers (serialization,
// RecyclerView scrolling, coroutine contexts, futures, network requests, Lottie parsing, text
// brackets) that no job reaches, unchanged from the first commit.

// lines 145-173 of the first commit
        val fetchHandler = config.f
        val handlerMetadata = fetchHandler.h
        val minimumInterval = handlerMetadata.a.getLong("minimum_fetch_interval_in_seconds", defaultMinimumInterval)
        // The header map is copied, so adding the fetch-type header leaves fetchHandler.i
        // unchanged.
        val headers = HashMap(fetchHandler.i)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val task: Task<*> = fetchHandler.f.b()
        // The stored minimum interval is passed on, along with the headers. The result is then
        // passed to config's own continuation before the completion and failure listeners run.
        val fetchTask = task.continueWithTask(fetchHandler.c, W4.e_2(fetchHandler, minimumInterval, headers))
            .onSuccessTask(k4.i.INSTANCE, T3.o_2(4))
        fetchTask.onSuccessTask(config.c, V4.a_2(config))
            .addOnCompleteListener(ConfigFetchCompleteListener(startupLambda, config, configs, forceUpdate))
            .addOnFailureListener(FetchFailureListener(29))
    }

    fun encodeNullableValue(encoder: T7.d_2, kSerializer: Q7.b_2<Any?>, obj: Any?) {
        // When the descriptor's c() is true, the serializer gets the value directly, even a null
        // one. Otherwise a null value is written through encoder.e().
        if (kSerializer.descriptor.c()) {
            encoder.v(kSerializer, obj)
            return
        }
        if (obj == null) {
            encoder.e()
            return
        }
        encoder.v(kSerializer, obj)

// lines 177-214 of the first commit
     * This folds the high 32 bits into the low 32 bits, as Long.hashCode does. For example,
     * 0x1_00000002 gives 1 xor 2 = 3.
     */
    fun toInt(value: Long): Int {
        return (value xor (value ushr 32)).toInt()
    }

    fun invariantTypeOf(type: kotlin.jvm.internal.u_2): B7.l_2 {
        return B7.l_2(B7.m_2.INVARIANT, type)
    }

    fun joinWithColon(a: String, b: String): String {
        return "$a:$b"
    }

    fun joinWithColons(a: String, b: String, c: String): String {
        return "$a:$b:$c"
    }

    fun computeScrollExtent(
        state: RecyclerView.State,
        orientation: OrientationHelper,
        firstView: View?,
        lastView: View?,
        layoutManager: RecyclerView.LayoutManager,
        smoothScrollbar: Boolean
    ): Int {
        // Each scroll helper returns 0 when nothing is laid out or either edge view is missing.
        if (layoutManager.childCount != 0 && state.itemCount != 0 && firstView != null && lastView != null) {
            if (!smoothScrollbar) {
                // Without smooth scrolling, the extent is the number of visible items. For
                // example, positions 3 and 7 give 5.
                return Math.abs(layoutManager.getPosition(firstView) - layoutManager.getPosition(lastView)) + 1
            }
            val span = orientation.getDecoratedEnd(lastView) - orientation.getDecoratedStart(firstView)
            // With smooth scrolling, the extent is the pixel span of the visible items, capped at
            // the helper's total space.
            return Math.min(orientation.totalSpace, span)

// lines 219-247 of the first commit
    fun computeScrollOffset(
        state: RecyclerView.State,
        orientation: OrientationHelper,
        firstView: View?,
        lastView: View?,
        layoutManager: RecyclerView.LayoutManager,
        smoothScrollbar: Boolean,
        reversed: Boolean
    ): Int {
        if (layoutManager.childCount != 0 && state.itemCount != 0 && firstView != null && lastView != null) {
            val minPosition = Math.min(layoutManager.getPosition(firstView), layoutManager.getPosition(lastView))
            val maxPosition = Math.max(layoutManager.getPosition(firstView), layoutManager.getPosition(lastView))
            // When reversed, items are counted from the end. For example, 20 items with a max
            // position of 14 give 5 items before.
            val itemsBefore = if (reversed) {
                Math.max(0, state.itemCount - maxPosition - 1)
            } else {
                Math.max(0, minPosition)
            }
            if (!smoothScrollbar) {
                return itemsBefore
            }
            val laidOutSize = Math.abs(orientation.getDecoratedEnd(lastView) - orientation.getDecoratedStart(firstView)).toFloat()
            val laidOutCount = Math.abs(layoutManager.getPosition(firstView) - layoutManager.getPosition(lastView)) + 1
            // The estimate is items before times the average item size, plus how far the first
            // view starts before the padding. For example, 5 items × (500 px / 5) + 30 px = 530.
            return Math.round(
                itemsBefore * (laidOutSize / laidOutCount) +
                    (orientation.startAfterPadding - orientation.getDecoratedStart(firstView))

// lines 253-269 of the first commit
    fun computeScrollRange(
        state: RecyclerView.State,
        orientation: OrientationHelper,
        firstView: View?,
        lastView: View?,
        layoutManager: RecyclerView.LayoutManager,
        smoothScrollbar: Boolean
    ): Int {
        if (layoutManager.childCount != 0 && state.itemCount != 0 && firstView != null && lastView != null) {
            if (!smoothScrollbar) {
                return state.itemCount
            }
            val laidOutSize = (orientation.getDecoratedEnd(lastView) - orientation.getDecoratedStart(firstView)).toFloat()
            val laidOutCount = Math.abs(layoutManager.getPosition(firstView) - layoutManager.getPosition(lastView)) + 1
            // The range is the average item size times the item count. For example, 500 px over 5
            // visible items with 20 items total gives 2000.
            return (laidOutSize / laidOutCount * state.itemCount).toInt()

// lines 274-278 of the first commit
    fun plusElement(element: l7.g_2, context: l7.i): l7.i {
        // The empty context l7.j.a is replaced by the element itself. Any other context is
        // combined through p.
        return if (context === l7.j.a) element else
            context.p(element, l7.b_2.g) as l7.i

// lines 282-319 of the first commit
    fun getElementByKey(element: l7.g_2, key: l7.h_2): l7.g_2? {
        return if (element.key == key) element else null
    }

    fun minusElementByKey(element: l7.g_2, key: l7.h_2): l7.i {
        return if (element.key == key) l7.j.a else element
    }

    fun toListenableFuture(deferred: F7.F_2): u.l_2 {
        val resolver = C5.b_2(17, deferred, "Deferred.asListenableFuture")
        return x2.a_2.l(resolver)
    }

    fun buildNetworkRequest(capabilities: IntArray, transports: IntArray): f2.e_2 {
        val builder = NetworkRequest.Builder()
        capabilities.forEach {
            try {
                builder.addCapability(it)
            } catch (e: IllegalArgumentException) {
                val logger = V1.y_2.d()
                val tag = f2.e_2.b
                val message = "Ignoring adding capability '${it}'"
                // A capability the platform rejects is logged at warn level and skipped. Transport
                // types below are added without such a guard.
                if (logger.a <= Log.WARN)
                    Log.w(tag, message, e)
            }
        }
        transports.forEach {
            builder.addTransportType(it)
        }
        val request = builder.build()
        return f2.e_2(request)
    }

    fun desiredType(reader: t2.b_2, composition: i2.i): o2.a_2 {
        return o2.a_2(
            s2.q_2.a(reader, composition, 1.0f, s2.f_2.b, false),

// lines 324-327 of the first commit
    fun pivotY(reader: t2.b_2, composition: i2.i): o2.a_2 {
        return o2.a_2(
            s2.q_2.a(reader, composition, u2.i.c(), s2.f_2.f, true),
            3

// lines 331-334 of the first commit
    fun gravity(reader: t2.a_2, composition: i2.i): o2.a_2 {
        return o2.a_2(
            s2.q_2.a(reader, composition, 1.0f, s2.f_2.d, false),
            2

// lines 338-345 of the first commit
    fun depth(reader: t2.a_2, composition: i2.i, scaled: Boolean): o2.b_2 {
        return o2.b_2(
            s2.q_2.a(reader, composition, if (scaled) {
                u2.i.c()
            } else {
                1.0f
            }, s2.f_2.c, false),
            4

// lines 349-393 of the first commit
    fun shortBracketPairs(
        reader: t2.b_2,
        composition: i2.i,
        extraFlags: Int
    ): o2.a_2 {
        val mapModeFlags = s2.l_2()
        mapModeFlags.a = extraFlags
        val list = s2.q_2.a(reader, composition, 1.0f, mapModeFlags, false)
        list.forEachIndexed { i, pair ->
            val first = pair.b as p2.c_2?
            val second = pair.c as p2.c_2?

            // Both ends need the same stop positions, so merge them when they differ
            if (first != null && second != null && first.a.size != second.a.size) {
                val combinedValues = FloatArray(first.a.size + second.a.size)
                first.a.forEachIndexed { index, value ->
                    combinedValues[index] = value
                }
                second.a.forEachIndexed { index, value ->
                    combinedValues[index + first.a.size] = value
                }
                // Sorting puts equal stop positions next to each other, so the one-pass dedup
                // below removes every duplicate. Starting from NaN keeps the first value, because
                // NaN equals nothing. For example, [0, 0.5] and [0.5, 1] merge to [0, 0.5, 1].
                val sortedValues = combinedValues.sortedArray()
                var filteredValues = FloatArray(sortedValues.size)
                var lastTimestamp = Float.NaN
                var count = 0
                sortedValues.forEachIndexed { index, value ->
                    if (value != lastTimestamp) {
                        filteredValues[count++] = value
                        lastTimestamp = sortedValues[index]
                    }
                }
                filteredValues = Arrays.copyOfRange(filteredValues, 0, count)
                // Both ends are rebuilt on the same merged stop positions, so they end up with
                // matching lengths.
                val merged = v2.a_2(
                    first.b(filteredValues),
                    second.b(filteredValues)
                )
                list[i] = merged
            }
        }
        return o2.a_2(list, 1)

