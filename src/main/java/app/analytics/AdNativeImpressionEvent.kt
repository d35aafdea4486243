/*
 * Reports a native ad impression with the page it appeared on.
 */
package app.analytics

import app.analytics2.ReceiverRegistration

data class AdNativeImpressionEvent(val pageName: String = "") : ReceiverRegistration(
    action = "ad_native_impression", extras = mapOf("page_name" to pageName)
)
