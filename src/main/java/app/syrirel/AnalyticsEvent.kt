/*
 * Turns a type code into an event name and a one-entry parameter map; codes other than 1 and 2
 * fall back to select_syrirel.
 */
package app.syrirel

import app.analytics2.ReceiverRegistration

class AnalyticsEvent(
    id: String,
    type: Int
) : ReceiverRegistration(
    when (type) {
        1 -> "select_monitor_mode"
        2 -> "daily_limit_reached"
        else -> "select_syrirel"
    }, when (type) {
        1 -> mapOf("mode" to id)
        2 -> mapOf("type" to id)
        else -> mapOf("type" to id)
    }
)
