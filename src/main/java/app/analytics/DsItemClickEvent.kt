/*
 * Reports a ds item click, sending the item name as purchase_name with its ds condition.
 */
package app.analytics

import app.analytics2.ReceiverRegistration

data class DsItemClickEvent(val itemName: String, val dsCondition: String) : ReceiverRegistration(
    action = "ds_item_click",
    extras = mapOf("purchase_name" to itemName, "direct_store_condition" to dsCondition)
)
