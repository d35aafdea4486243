/*
 * Reports a purchase whose action embeds the product id, e.g. purchase_premium.
 */
package app.analytics

import app.analytics2.ReceiverRegistration

data class PurchaseTrackingEvent(val productId: String) : ReceiverRegistration(
    action = "purchase_$productId", extras = mapOf("purchase" to "purchase")
)
