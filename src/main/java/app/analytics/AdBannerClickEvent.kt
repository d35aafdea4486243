/*
 * Reports a banner ad click, tagged with its page name.
 */
package app.analytics

import app.analytics2.ReceiverRegistration

data class AdBannerClickEvent(val pageName: String = "MainActivity") : ReceiverRegistration(
    action = "ad_banner_click", extras = mapOf("page_name" to pageName)
)
