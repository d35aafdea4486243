/*
 * Packs one deferred call into a Runnable: the constructor stores a target, two arguments and a
 * case number, and run() uses the number to choose the call, casting the stored values to the
 * types that call expects. Most cases hand the values straight to a static helper. A few do their
 * own work: emitting an analytics event, completing a task after intent handling, or finishing a
 * work run under the processor's lock and notifying its listeners. The creator must pair each case
 * number with values of matching types, because a mismatch fails only when run() executes.
 */
package app.tasks

import analytics.EventAction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.D0_2
import androidx.fragment.app.r0_2
import androidx.fragment.app.y0_2

import callbacks.StartExtras

import com.applovin.impl.b1_2
import com.applovin.impl.b8_2
import com.applovin.impl.g5_2
import com.applovin.impl.j4_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.t4_2
import com.applovin.impl.u4_2
import com.applovin.impl.v0_2
import com.applovin.impl.v3_2
import com.applovin.impl.y1
import com.applovin.impl.z1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.c7_2
import com.ironsource.d5
import com.ironsource.dl
import com.ironsource.en
import com.ironsource.gl
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.q4_2
import com.ironsource.`q4_2$c`
import com.ironsource.rj
import com.ironsource.uj
import com.ironsource.ul
import com.ironsource.vg
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

import config.ConfigSnapshot
import futures.SettableResult
import logging.WorkLog
import media.TrackFormat
import messaging.IntentHandler
import player.PlayerListener
import player.ReuseEvaluation
import relay.Relay
import shared.SpecIds
import shared.VideoEventDispatcher
import shared.WorkLauncher
import util.Platform
import work.ExecutionListener
import work.StartToken
import work.WorkProcessor
import work.WorkRequestRunner

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * All four fields are read-only and run() never changes anything it holds, so posting one instance
 * twice repeats the same call.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseId: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Casts to nullable types let null pass through, but a non-null value of the wrong type
        // throws ClassCastException here at run time rather than where the instance was built.
        when (caseId) {
            0 -> {
                val dispatcher = target as VideoEventDispatcher
                Platform.sdkInt
                // The collector is reached through the dispatcher's listener, which must be a
                // PlayerListener; its current event time is read once and used both as the send
                // time and inside the EventAction.
                val player = (dispatcher.listener as PlayerListener).player
                val collector = player.analytics
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1017, EventAction(eventTime, firstArg as TrackFormat?, secondArg as ReuseEvaluation?, 5))
            }
            1 -> {
                val intent = firstArg as Intent?
                val taskCompletionSource = secondArg as TaskCompletionSource<Any?>?
                val intentHandler = target as IntentHandler
                // The finally block completes the task with null whether or not handleIntent
                // throws, so anything waiting on the task is released while the exception still
                // leaves run().
                try {
                    intentHandler.handleIntent(intent)
                } finally {
                    taskCompletionSource!!.setResult(null)
                }
            }
            2 -> {
                val processor = target as WorkProcessor
                val future: Future<*> = firstArg as SettableResult<*>
                val runner = secondArg as WorkRequestRunner
                // Starts as true, so an interrupted wait or a failed future is reported as needing
                // a reschedule; only a future that completes with false turns it off. get() blocks
                // the running thread until then.
                var reschedule = true
                try {
                    reschedule = future.get() as Boolean
                } catch (unused: InterruptedException) {
                } catch (unused: ExecutionException) {
                }
                // The lookup, removal and listener calls all run while holding processor.lock, so
                // a listener that waits on another thread needing that lock would stall here.
                synchronized(processor.lock) {
                    val id = SpecIds.idOf(runner.workSpec)
                    val workSpecId = id.specId
                    // Identity check: the entry is removed only if it is still this exact runner,
                    // so a newer runner registered under the same spec id stays in place.
                    if (processor.getWorker(workSpecId) === runner) {
                        processor.removeWorker(workSpecId)
                    }
                    WorkLog.get().debug(WorkProcessor.TAG, WorkProcessor::class.java.simpleName + " $workSpecId executed; reschedule = $reschedule")
                    // Listeners are called in list order with the same id and flag; a future that
                    // completed with false logs and passes false to each.
                    for (listener in processor.listeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(id, reschedule)
                    }
                }
            }
            3 -> {
                ((target as WorkLauncher).processor as WorkProcessor).startWork(firstArg as StartToken?, secondArg as StartExtras?)
            }
            4 -> {
                (target as BiConsumer<String?, ConfigSnapshot?>).accept(firstArg as String?, secondArg as ConfigSnapshot?)
            }
            5 -> {
                val viewGroup = target as ViewGroup
                val effect = secondArg as androidx.fragment.app.e_2
                viewGroup.endViewTransition(firstArg as View?)
                effect.c.a.c(effect)
            }
            6 -> {
                val controller = secondArg as androidx.fragment.app.o_2
                val inFragment = (target as D0_2).c
                val outFragment = (firstArg as D0_2).c
                r0_2.a
                // The controller's flag o picks which object's getEnterTransitionCallback is
                // called: when set, the one from firstArg, otherwise the one from target. The
                // returned value is not kept.
                if (controller.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            7 -> {
                val rect = secondArg as Rect
                y0_2.j(rect, firstArg as View?)
            }
            8 -> {
                // From here to case 28 each branch passes target, firstArg and secondArg, in that
                // order, to one static helper.
                com.applovin.impl.adview.a_2.m(target as com.applovin.impl.adview.a_2?, firstArg as String?, secondArg as String?)
            }
            9 -> {
                b1_2.a(target as b1_2?, firstArg as com.applovin.impl.sdk.ad.b_2?, secondArg as Relay<*>?)
            }
            10 -> {
                b1_2.b(target as b1_2?, firstArg as List<*>?, secondArg as Relay<*>?)
            }
            11 -> {
                b8_2.e(target as b8_2?, firstArg as com.applovin.impl.sdk.network.e_2?, secondArg as AppLovinPostbackListener?)
            }
            12 -> {
                g5_2.e(target as g5_2?, firstArg as u4_2?, secondArg as t4_2.a_2?)
            }
            13 -> {
                j4_2.d(target as j4_2?, firstArg as Executor?, secondArg as j4_2.b_2?)
            }
            14 -> {
                l2_2.B(target as MaxAdReviewListener?, firstArg as String?, secondArg as MaxAd?)
            }
            15 -> {
                MaxAdViewImpl.b(target as MaxAdViewImpl?, firstArg as com.applovin.impl.mediation.ads.a_2.a_3?, secondArg as com.applovin.impl.mediation.d_2.b_2?)
            }
            16 -> {
                MaxFullscreenAdImpl.b_2.a(target as MaxFullscreenAdImpl.b_2?, firstArg as String?, secondArg as MaxError?)
            }
            17 -> {
                com.applovin.impl.sdk.network.b_2.e(target as com.applovin.impl.sdk.network.b_2?, firstArg as com.applovin.impl.sdk.network.d_2?, secondArg as AppLovinPostbackListener?)
            }
            18 -> {
                v0_2.b(target as v0_2?, firstArg as com.applovin.impl.r0_2?, secondArg as Activity?)
            }
            19 -> {
                v3_2.b(target as v3_2?, firstArg as View?, secondArg as List<*>?)
            }
            20 -> {
                v3_2.c(target as v3_2?, firstArg as String?, secondArg as Runnable?)
            }
            21 -> {
                z1_2.b(target as z1_2?, firstArg as y1?, secondArg as List<*>?)
            }
            22 -> {
                c7_2.b(target as c7_2?, firstArg as rj?, secondArg as vg?)
            }
            23 -> {
                d5.b(target as d5?, firstArg as ImpressionDataListener?, secondArg as ImpressionData?)
            }
            24 -> {
                dl.o(target as dl?, firstArg as LevelPlayAdInfo?, secondArg as LevelPlayAdError?)
            }
            25 -> {
                en.P(target as en?, firstArg as AdapterNativeAdData?, secondArg as AdapterNativeAdViewBinder?)
            }
            26 -> {
                gl.r(target as gl?, firstArg as Activity?, secondArg as String?)
            }
            27 -> {
                `q4_2$c`.b(target as q4_2?, firstArg as String?, secondArg as q4_2.d_2?)
            }
            28 -> {
                // Unlike its neighbours, this case takes a request as the target and a context as
                // the first argument.
                uj.d(target as InitRequest?, firstArg as Context?, secondArg as InitListener?)
            }
            else -> {
                // Any number not matched above, including 29 and up or a negative value, lands
                // here, so a wrong case number shows up as a cast failure rather than being
                // ignored.
                ul.d(target as Context?, firstArg as LevelPlayInitRequest?, secondArg as LevelPlayInitListener?)
            }
        }
    }
}
