/*
 * Reports an in-app purchase, mapping each constructor field to one extras key; the screen name
 * travels as page_name and the condition as direct_store_condition.
 */
package app.analytics

import app.analytics2.ReceiverRegistration

data class InAppPurchaseEvent(
    val screenName: String,
    val purchaseName: String,
    val purchaseId: String,
    val condition: String,
    val token: String,
) : ReceiverRegistration(
    action = "in_app_purchase", extras = mapOf(
        "page_name" to screenName,
        "purchase_name" to purchaseName,
        "purchase_id" to purchaseId,
        "direct_store_condition" to condition,
        "purchase_token" to token
    )
)
