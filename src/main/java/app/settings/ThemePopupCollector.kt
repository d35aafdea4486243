/*
 * Collects the THEME_ID_POPUP preference as a flow into PodStateCollector branch 4; started from
 * loadData, it runs until lifecycleScope is cancelled.
 */
package app.settings

import app.pods.ui.PodStateCollector
import kotlinx.coroutines.CoroutineScope

class ThemePopupCollector(
    private val settingsFragment: PopupStyleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        settingsFragment.appSharePreference.preferences2.getInt("THEME_ID_POPUP").asFlow().collect(
            PodStateCollector(4, settingsFragment)
        )
    }
}
