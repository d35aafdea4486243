package app.zennoto.ui

import I7.t_2
import app.extras.CreationExtrasHolder
import app.flow.HolderUpdates
import app.pods.ui.PodStateCollector

/**
 * Feeds holder updates into a PodStateCollector bound to the activity; collect suspends until the
 * flow completes or the caller's scope is cancelled.
 */
class StateCollector(
    private val holder: CreationExtrasHolder,
    private val activity: BaseActivity
) {
    suspend fun collect() {
        t_2.i(
            t_2.i(
                t_2.g(HolderUpdates(holder, null))
            )
        ).collect(
            PodStateCollector(activity, 5)
        )
    }
}
