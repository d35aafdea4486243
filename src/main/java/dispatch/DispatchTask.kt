/*
 * Wraps one deferred call in a Runnable: a numeric type code, a target object and one argument are
 * stored at construction, and run() casts target and argument to the classes that code expects and
 * calls the matching method. Codes 0 to 28 each have their own branch, and every other value
 * reaches the last one, so whoever builds the task must choose the code and the two objects
 * together. Branches share nothing, and the task keeps no state of its own between runs.
 */
package dispatch

import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.Surface
import android.webkit.WebView

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.environment.thread.IronSourceThreadManager
import com.vungle.ads.internal.q0_2
import com.vungle.ads.o0_2
import com.vungle.ads.w0_2
import com.vungle.ads.x1_2

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import activity.BackDispatcher
import activity.DispatcherObserver
import activity.HostActivity
import analytics.AnalyticsTask
import bridge.PlayerBridge
import callbacks.StatusListener
import event.Event
import fetch.FetchTask
import font.TypefaceCallback
import frames.Frame
import media.ControllerHolder
import media.MediaHost
import model.MediaUpdate
import player.PlayerListener
import player.UpdateEvent
import render.EventRelay
import render.RenderController
import state.StatusHolder
import tasks.DeferredCall
import texture.TextureRenderer
import util.ValueConsumer
import web.WebPlayer
import work.SerialExecutor

/**
 * Runs one of several deferred actions; [type] selects the action applied to [target] and [argument].
 */
class DispatchTask(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * A target or argument of the wrong class throws ClassCastException at its cast. A null
     * argument gets through only in type 15, which casts to Long?, or in type 14 when the list is
     * empty, because that cast is never reached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // In most branches both casts come before the call. In type 14, casts happen per element,
        // so listeners earlier in the list may already have been notified when a later cast fails.
        when (type) {
            0 -> {
                val consumer = target as ValueConsumer
                val owner = argument as DialogOwner
                consumer.accept(owner)
            }
            1 -> {
                val dispatcher = target as EventDispatcher
                val event = argument as Event
                dispatcher.dispatch(event)
            }
            2 -> {
                val task = target as Runnable
                val tracker = argument as SerialExecutor
                // scheduleNext runs whether task returns or throws, and the exception still
                // propagates once it has run.
                try {
                    task.run()
                } finally {
                    tracker.scheduleNext()
                }
            }
            3 -> {
                val callback = target as TypefaceCallback
                val typeface = argument as Typeface
                callback.onTypefaceLoaded(typeface)
            }
            4 -> {
                // The target must be a RenderController whose host is a MediaHost; the update goes
                // straight to that host's listener.
                val emitter = (target as RenderController).host as MediaHost
                val response = argument as MediaUpdate
                emitter.listener.onUpdate(response)
            }
            5 -> {
                val holder = target as EventRelay
                val provider = argument as MediaUpdate
                val context = (holder.listener as PlayerListener).player
                // The update is stored on the player before event 25 is sent, so the field already
                // holds the new value while send runs.
                context.mediaUpdate = provider
                context.listeners.send(25, UpdateEvent(provider))
            }
            6 -> {
                val holder = target as EventRelay
                val callback = argument as Exception
                val collector = (holder.listener as PlayerListener).player.analytics
                // The time is read once and passed both to sendEvent and into the payload, so the
                // two carry the same instant. The same pattern is used in type 7.
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1030, AnalyticsTask(eventTime, callback, 22))
            }
            7 -> {
                val holder = target as EventRelay
                val message = argument as String
                val collector = (holder.listener as PlayerListener).player.analytics
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1019, DeferredCall(eventTime, message, 13))
            }
            8 -> {
                val renderer = target as TextureRenderer
                // The old texture and surface are captured before the swap and released only after
                // every listener's player has been given the new surface. If none existed yet, the
                // ?. calls skip the release.
                val oldTexture = renderer.texture
                val oldSurface = renderer.surface
                val newTexture = argument as SurfaceTexture
                val surface = Surface(newTexture)
                renderer.texture = newTexture
                renderer.surface = surface
                for (role in renderer.listeners as CopyOnWriteArrayList<*>) {
                    (role as PlayerListener).player.setSurface(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            9 -> {
                val tcs = argument as TaskCompletionSource<Any?>
                val fetchTask = target as FetchTask
                try {
                    // fetch() runs on whichever thread runs this task. Its value completes tcs,
                    // and an Exception completes it as failed instead; Errors are not caught and
                    // propagate.
                    tcs.setResult(fetchTask.fetch())
                } catch (exception: Exception) {
                    tcs.setException(exception)
                }
            }
            10 -> {
                val firer = target as ControllerHolder
                val event = argument as Frame
                (firer.controller as RenderController).submit(event, 3)
            }
            11 -> {
                val service = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // false tells the job scheduler that this job does not need to be rescheduled.
                service.jobFinished(params, false)
            }
            12 -> {
                val list = target as PlayerBridge
                val source = argument as String
                val player = list.player as WebPlayer
                // Each listener in the list returned by getListeners is called with the player
                // instance and the string argument.
                player.getListeners().let { copy ->
                    copy.forEach { it.onVideoId(player.getInstance(), source) }
                }
            }
            13 -> {
                val client = target as HostActivity
                val event = argument as BackDispatcher
                // Each run wraps the dispatcher and the activity in a new observer and adds it to
                // the activity's registry; this code does not check for duplicates.
                val newEntry = DispatcherObserver(event, client)
                client.registry.add(newEntry)
            }
            14 -> {
                val listeners = target as List<*>
                // For an empty list nothing is called. Otherwise the holder's status is read again
                // for every listener.
                listeners.forEach { it as StatusListener
                    it.onStatus((argument as StatusHolder).status)
                }
            }
            15 -> {
                // Types 15 to 28 and the fallback pass the pair unchanged to a class-level
                // function of a library class, and that function decides the effect. Here the
                // argument may be null because it is cast to Long?.
                val activity = target as AppLovinFullscreenActivity
                val timestamp = argument as Long?
                AppLovinFullscreenActivity.b(activity, timestamp)
            }
            16 -> {
                val overlay = target as com.applovin.impl.adview.a_2
                val event = argument as MotionEvent
                com.applovin.impl.adview.a_2.a(overlay, event)
            }
            17 -> {
                val overlay = target as com.applovin.impl.adview.a_2
                val webView = argument as WebView
                com.applovin.impl.adview.a_2.t(overlay, webView)
            }
            18 -> {
                val overlay = target as com.applovin.impl.adview.a_2
                val ad = argument as AppLovinAd
                com.applovin.impl.adview.a_2.n(overlay, ad)
            }
            19 -> {
                val callback = target as com.applovin.impl.sdk.nativeAd.b_2
                val nativeAd = argument as AppLovinNativeAdImpl
                com.applovin.impl.sdk.nativeAd.b_2.e(callback, nativeAd)
            }
            20 -> {
                val listener = target as AppLovinAdapterAdViewListener
                val ad = argument as AppLovinAd
                AppLovinAdapterAdViewListener.a(listener, ad)
            }
            21 -> {
                val task = target as Runnable
                val counter = argument as CountDownLatch
                IronSourceThreadManager.b(task, counter)
            }
            22 -> {
                val controller = target as com.ironsource.sdk.controller.v_2
                val baseUrl = argument as String
                com.ironsource.sdk.controller.v_2.i(controller, baseUrl)
            }
            23 -> {
                val inner = target as com.ironsource.sdk.controller.v_2.r_2
                val message = argument as String
                com.ironsource.sdk.controller.v_2.r_2.a(inner, message)
            }
            24 -> {
                val ad = target as com.vungle.ads.F_2
                val error = argument as x1_2
                com.vungle.ads.F_2.a(ad, error)
            }
            25 -> {
                val ad = target as com.vungle.ads.J_2
                val error = argument as x1_2
                com.vungle.ads.I_2.b(ad, error)
            }
            26 -> {
                val ad = target as w0_2
                val error = argument as x1_2
                o0_2.c(ad, error)
            }
            27 -> {
                val loader = target as com.vungle.ads.internal.y_2
                val error = argument as x1_2
                com.vungle.ads.internal.x_2.e(loader, error)
            }
            28 -> {
                val ad = target as q0_2
                val error = argument as x1_2
                q0_2.c(ad, error)
            }
            else -> {
                // Any code not matched above, including negatives and values over 28, lands here,
                // so an unknown code fails on these casts instead of being silently ignored.
                val loader = target as com.vungle.ads.internal.load.j
                val throwable = argument as Throwable
                com.vungle.ads.internal.load.i.a(loader, throwable)
            }
        }
    }
}
