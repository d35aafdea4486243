package app.splash.flow

import app.pods.ui.PodStateCollector

import I7.g
import I7.i

import app.prefetch.PrefetchEmitter

import com.misalio.syrirel.ui.splash.SplashActivity

import app.data.CreationExtrasHolder

/** Collects the prefetch flow built from [vm] into this activity's pod state collector. */
suspend fun SplashActivity.prefetchSplash(vm: CreationExtrasHolder) {
    // The collector receives every pod state the prefetch emitter produces; this suspends until
    // the flow completes.
    g(PrefetchEmitter(vm)).i().i().collect(PodStateCollector(this@prefetchSplash, 1))
}
