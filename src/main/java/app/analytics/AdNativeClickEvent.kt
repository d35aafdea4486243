/*
 * Reports a native ad click with the page it happened on.
 */
package app.analytics

import app.analytics2.ReceiverRegistration

data class AdNativeClickEvent(val pageName: String = "") : ReceiverRegistration(
    action = "ad_native_click", extras = mapOf("page_name" to pageName)
)
