package app.splash.flow

import kotlinx.coroutines.CompletableDeferred

/** Completes [consentGiven] with true for id 0 and with false for any other id. */
class ConsentCallback(val consentGiven: CompletableDeferred<Boolean>, val id: Int) : Function0<Unit> {
    /**
     * The deferred completes only once, so after the first callback any later calls do nothing.
     */
    override fun invoke() {
        when (id) {
            0 -> consentGiven.complete(true)
            else -> consentGiven.complete(false)
        }
    }
}
