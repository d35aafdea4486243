/*
 * Serves two unrelated roles picked by the constructor, with the same five fields carrying
 * different meanings in each. Built from a scheduler and launcher, it posts one delayed runnable
 * per start token and records it in a lock-guarded map so it can be cancelled. Built from a video
 * sink host, it forwards playback commands to the host's render control and resets or shifts the
 * host's timing state. Every method casts the fields to the types its own role expects, so calling
 * a method of the other role throws ClassCastException.
 */
package app.tasks

import android.content.Context
import android.os.Handler
import android.util.Pair
import android.view.Surface

import callbacks.HostTask
import collect.ArrayBackedList
import collect.FixedList
import collect.ListBuilder
import media.ColorSpec
import media.FrameSize
import media.TrackFormat
import dispatch.DispatchTask
import scheduling.HandlerScheduler
import shared.WorkLauncher
import util.Checks
import util.Dimensions
import util.Platform
import work.StartToken

import java.util.concurrent.TimeUnit

class PlaybackHandler {
    /**
     * In the scheduler role items holds the HandlerScheduler and pendingPositionUs the posting
     * delay in milliseconds; in the sink role items holds the current list, currentItem the last
     * prepared format, and pendingPositionUs a position compared with the host's presentation
     * time.
     */
    @JvmField
    var items: Any?
    @JvmField
    var currentItem: Any?
    @JvmField
    var pendingPositionUs: Long
    /**
     * In the scheduler role lock is the monitor for the token map kept in host; in the sink role
     * host is the VideoSinkHost itself.
     */
    @JvmField
    var lock: Any?
    @JvmField
    val host: Any?

    constructor(runnableScheduler: HandlerScheduler, launcher: WorkLauncher) {
        // Scheduled tokens time out after 90 minutes
        val toMillis = TimeUnit.MINUTES.toMillis(90L)
        items = runnableScheduler
        currentItem = launcher
        // 90 minutes becomes 5,400,000 ms, the delay that schedule() passes to postDelayed.
        pendingPositionUs = toMillis
        lock = Any()
        // Insertion-ordered map from each scheduled token to its runnable, touched only inside
        // synchronized(lock).
        host = LinkedHashMap<Any?, Any?>()
    }

    constructor(host: VideoSinkHost, context: Context) {
        this.host = host
        Platform.queryContext(context)
        FixedList.EMPTY_ITERATOR
        items = ArrayBackedList.EMPTY
        // This value, one above Long.MIN_VALUE, marks no pending position; seekTo maps it to a key
        // of 0.
        pendingPositionUs = -9223372036854775807L
        lock = VideoSinkHost.DEFAULT_TOKEN
        currentItem = null
    }

    fun attach() {
        host as VideoSinkHost
    }

    fun canPlay(format: TrackFormat): Boolean {
        (host as VideoSinkHost).initialize(format)
        throw NullPointerException()
    }

    /**
     * With pending at 1,000, a last presentation of 1,200 triggers renderPending and 800 does not;
     * while pending holds the sentinel, any presentation time passes the test.
     */
    fun checkPosition() {
        val position = this.pendingPositionUs
        val sink = host as VideoSinkHost
        if (sink.lastPresentationUs >= position) {
            sink.renderControl.renderPending()
        }
    }

    fun getVideoSurface(): Surface {
        Checks.checkState(false)
        Checks.checkNotNull(null)
        throw NullPointerException()
    }

    fun pause() {
        (host as VideoSinkHost).renderControl.pause()
    }

    fun play() {
        (host as VideoSinkHost).renderControl.play()
    }

    fun prepareSource(mediaSource: TrackFormat, onCompletionListener: List<*>) {
        Checks.checkState(false)
        val sink = host as VideoSinkHost
        sink.graphFactory!!
        // The caller's entries come first and the host's effects after them; 4 is only the
        // builder's starting capacity.
        val builder = ListBuilder<Any?>(4)
        builder.addAll(onCompletionListener)
        builder.addAll(sink.effects)

        this.items = builder.build()
        this.currentItem = mediaSource

        val formatBuilder = mediaSource.buildUpon()
        val colorSpec = mediaSource.colorSpec
        formatBuilder.colorSpec = if (colorSpec == null || !colorSpec.isValid()) ColorSpec.DEFAULT else colorSpec
        formatBuilder.build()
        Checks.checkNotNull(null)
        throw NullPointerException()
    }

    fun release() {
        (host as VideoSinkHost).renderControl.release()
    }

    @Suppress("UNCHECKED_CAST")
    fun removePending(token: StartToken) {
        // The map entry is removed under the lock and the handler callback is cancelled after
        // releasing it; an unknown or already removed token leaves nothing to cancel.
        val runnable = synchronized(lock!!) {
            (host as MutableMap<Any?, Any?>).remove(token) as Runnable?
        }
        if (runnable != null) {
            ((items as HandlerScheduler).handler as Handler).removeCallbacks(runnable)
        }
    }

    fun resetPlayback(group: Boolean) {
        this.pendingPositionUs = -9223372036854775807L
        val sink = host as VideoSinkHost
        if (sink.state == 1) {
            val control = sink.renderControl
            // With group set, the release timing is also rewound: frame count to 0, both indices
            // to -1, and its time fields to the sentinel.
            if (group) {
                val timing = control.releaseTiming
                val helper = timing.helper
                helper.frameCount = 0L
                helper.lastIndex = -1L
                helper.pendingIndex = -1L
                timing.initialPositionUs = -9223372036854775807L
                timing.lastReleaseUs = -9223372036854775807L
                timing.setState(1)
                timing.joiningDeadlineMs = -9223372036854775807L
            }

            val timeline = control.timeline
            val counters = timeline.counters
            counters.a = 0
            counters.b = 0
            timeline.lastFrameUs = -9223372036854775807L

            // Keep only the latest queued entry, re-keyed at time zero
            val offsets = timeline.streamOffsets
            // Empty queues are skipped; three queued entries are popped down to one, which is
            // re-added under key 0.
            if (offsets.size() > 0) {
                Checks.checkArgument(offsets.size() > 0)
                while (offsets.size() > 1) {
                    offsets.pop()
                }
                val latest = offsets.pop()!!
                offsets.add(0L, latest as Long)
            }
            val sizes = timeline.frameSizes
            if (sizes.size() > 0) {
                Checks.checkArgument(sizes.size() > 0)
                while (sizes.size() > 1) {
                    sizes.pop()
                }
                val latest = sizes.pop()!!
                sizes.add(0L, latest as FrameSize)
            }

            control.pendingFrames.clear()

            // The queue is re-read from the host on each pass; the last remaining offset is popped
            // and applied together with the host's current streamOffsetUs, leaving the queue
            // empty.
            var offsetQueue = sink.offsetQueue
            while (offsetQueue.size() > 1) {
                offsetQueue.pop()
                offsetQueue = sink.offsetQueue
            }
            if (offsetQueue.size() == 1) {
                val offset = offsetQueue.pop() as Long
                control.onStreamOffsetChanged(offset, sink.streamOffsetUs)
            }

            sink.lastPresentationUs = -9223372036854775807L
            val handler = sink.handler
            Checks.checkNotNull(handler)
            handler.post(HostTask(sink, 3))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun schedule(token: StartToken) {
        // The runnable is stored before it is posted, so removePending can find it from the moment
        // it could run.
        val run = DispatchTask(10, this, token)

        // Scheduling the same token again replaces its map entry, so removePending then cancels
        // only the newest runnable.
        synchronized(lock!!) {
            (host as MutableMap<Any?, Any?>).put(token, run)
        }
        val scheduler = items as HandlerScheduler
        val delay = this.pendingPositionUs
        (scheduler.handler as Handler).postDelayed(run, delay)
    }

    fun setItems(list: List<*>) {
        if ((items as ArrayBackedList<*>).equals(list)) return
        val sink = host as VideoSinkHost
        sink.graphFactory!!
        val builder = ListBuilder<Any?>(4)
        builder.addAll(list)
        builder.addAll(sink.effects)

        this.items = builder.build()
        // Without a prepared format, the rebuilt list is stored and the method returns here.
        val pending = this.currentItem as TrackFormat? ?: return

        val formatBuilder = pending.buildUpon()
        val colorSpec = pending.colorSpec
        formatBuilder.colorSpec = if (colorSpec == null || !colorSpec.isValid()) ColorSpec.DEFAULT else colorSpec
        formatBuilder.build()
        Checks.checkNotNull(null)
        throw NullPointerException()
    }

    fun setListener(x: SinkListener) {
        (host as VideoSinkHost).renderControl.listener = x
    }

    fun setPlayWhenReady(x: Boolean) {
        (host as VideoSinkHost).renderControl.releaseTiming.playFlag = if (x) 1 else 0
    }

    fun setRepeatMode(mode: Int) {
        (host as VideoSinkHost).renderControl.setMode(mode)
    }

    fun setVideoSurface(surface: Surface, size: Dimensions) {
        val sink = host as VideoSinkHost
        val current = sink.outputSurface
        // The stored pair changes only when none exists yet or when the surface or size differs;
        // passing the same surface and size again leaves it unchanged.
        if (current == null || !(current.first as Surface).equals(surface) || !(sink.outputSurface.second as Dimensions).equals(size)) {
            sink.outputSurface = Pair.create(surface, size)
            size.width
        }
    }

    fun setVolume(volume: Float) {
        (host as VideoSinkHost).renderControl.setVolume(volume)
    }

    fun seekTo(timelineChangeReason: Long, mediaSource: Long) {
        val sink = host as VideoSinkHost
        val offsets = sink.offsetQueue
        val position = this.pendingPositionUs
        // The key is 0 while pending holds the sentinel, otherwise one past it, so pending 5,000
        // queues timelineChangeReason under key 5,001.
        offsets.add(
            if (position == -9223372036854775807L)
                0L else position + 1L, timelineChangeReason
        )
        sink.streamOffsetUs = mediaSource
        sink.renderControl.onStreamOffsetChanged(0L, mediaSource)
    }

    fun stop() {
        val sink = host as VideoSinkHost
        // State 2 marks a stopped host, so a second stop does nothing; otherwise every callback
        // and message on the looper handler is removed, if there is a handler, and the output
        // surface is cleared.
        if (sink.state != 2) {
            val handler = sink.handler
            if (handler != null) {
                handler.looperHandler.removeCallbacksAndMessages(null)
            }
            sink.outputSurface = null
            sink.state = 2
        }
    }
}
