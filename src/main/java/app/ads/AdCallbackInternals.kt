// Parts of AdCallback kept out of the build, unchanged from the first commit: its conversion 1
// and the second constructor (AdMob mediation forwarding), which no job reaches.

// lines 4-18 of the first commit
import app.tracking.AnalyticsTracker
import app.ui.AppHelpers.logDebug
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationInterstitialListener

/**
 * One callback class for two roles, chosen by conversion: 0 drives AdManager, 1 forwards to a
 * mediation listener.
 */
class AdCallback : FullScreenContentCallback {
    // AdManager for kind 0, AbstractAdViewAdapter for kind 1
    private val owner: Any?
    // Completion callback for kind 0, MediationInterstitialListener for kind 1

// lines 29-34 of the first commit
        abstractAdViewAdapter: AbstractAdViewAdapter?,
        mediationInterstitialListener: MediationInterstitialListener?
    ) : super() {
        owner = abstractAdViewAdapter
        listener = mediationInterstitialListener
        conversion = 1

// lines 53-54 of the first commit
                (listener as MediationInterstitialListener).onAdOpened(
                    owner as AbstractAdViewAdapter?

// lines 77-77 of the first commit
                (listener as MediationInterstitialListener).onAdClosed(owner as AbstractAdViewAdapter?)

