/*
 * Reports a banner ad impression, tagged with its page name.
 */
package app.analytics

import app.analytics2.ReceiverRegistration

data class AdBannerImpressionEvent(val pageName: String = "MainActivity") : ReceiverRegistration(
    action = "ad_banner_impression", extras = mapOf("page_name" to pageName)
)
