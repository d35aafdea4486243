/*
 * Reports an interstitial ad impression with its ad condition, which defaults to screen_switch.
 */
package app.analytics

import app.analytics2.ReceiverRegistration

data class AdInterstitialImpressionEvent(val adsCondition: String = "screen_switch") : ReceiverRegistration(
    action = "ad_inter_impression", extras = mapOf("ad_condition" to adsCondition)
)
