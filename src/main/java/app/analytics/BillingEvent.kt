package app.analytics

import app.analytics2.ReceiverRegistration

/** Events of the billing code. */
object BillingEvent {
    /** Owned purchases replayed by the scheduler while a purchase is watched. */
    val SCHEDULER_ATTEMPT = ReceiverRegistration("SCHEDULER_ATTEMPT", null)
}
