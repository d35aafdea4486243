package app.analytics2

/**
 * The base of every analytics event: the action that names it and the extras sent with it.
 */
open class ReceiverRegistration(val action: String, val extras: Map<*, *>?)
