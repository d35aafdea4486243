package app.zennoto.ui

import android.app.Activity
import app.extras.CreationExtrasHolder
import app.extras.HolderUpdates
import app.pods.ui.PodStateCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Feeds holder updates into a PodStateCollector bound to the activity (kind 5 opens the
 * no-network screen, kind 6 closes it); collect suspends until the flow completes or the caller's
 * scope is cancelled.
 */
class StateCollector(
    private val holder: CreationExtrasHolder,
    private val activity: Activity,
    private val kind: Int
) {
    suspend fun collect() {
        callbackFlow { HolderUpdates(holder).collect(this) }
            .distinctUntilChanged()
            .collect(
                PodStateCollector(kind, activity)
            )
    }
}
