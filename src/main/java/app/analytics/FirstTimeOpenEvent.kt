package app.analytics

import app.analytics2.ReceiverRegistration

/** Logged once, on the app's first start. */
object FirstTimeOpenEvent : ReceiverRegistration(action = "first_time_open", extras = mapOf("first_time_open" to "first_time_open"))
