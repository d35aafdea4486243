/*
 * Resolves ad consent through the User Messaging Platform, then opens the next screen and finishes
 * the affinity's activities. The allow callback completes a shared deferred with true and the deny
 * callback with false. The coroutine waits up to ten seconds for either.
 */
package app.splash.flow

import app.consent.ConsentUpdateSuccess

import app.callbacks.ConsentUpdateFailure

import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.misalio.syrirel.ui.splash.SplashActivity

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun SplashActivity.runSplashFlow() {
    val consentGiven = CompletableDeferred<Boolean>()
    // Fails fast if the ad manager has not been initialized yet
    adManager
    val onGdprAllow = ConsentCallback(consentGiven, 0)
    val onGdprDeny = ConsentCallback(consentGiven, 1)
    UserMessagingPlatform.getConsentInformation(this).apply {
        // If ads can already be requested, the deferred completes true at once and no consent
        // update is requested.
        if (canRequestAds()) {
            onGdprAllow.invoke()
        } else {
            requestConsentInfoUpdate(
                this@runSplashFlow,
                ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build(),
                ConsentUpdateSuccess(this, onGdprAllow, this@runSplashFlow, onGdprDeny),
                ConsentUpdateFailure(onGdprDeny, 7)
            )
        }
    }
    // Only a timeout is caught. The next screen opens on either answer or on timeout, and
    // finishAffinity still runs if another exception propagates.
    try {
        if (withTimeout(10_000) { consentGiven.awaitAds() }) {
            startActivity(SplashActivity.getNextIntent(this@runSplashFlow))
        } else {
            startActivity(SplashActivity.getNextIntent(this@runSplashFlow))
        }
    } catch (timeout: TimeoutCancellationException) {
        // Consent did not resolve in time; continue to the next screen anyway
        startActivity(SplashActivity.getNextIntent(this@runSplashFlow))
    } finally {
        finishAffinity()
    }
}
