package com.misalio.core.data

import app.analytics.SubscriptionListJson
import app.analytics.SubscriptionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** A store product as the remote config describes it: its id, title and description. */
class Subscription(val item: String, val title: String, val description: String) {

    /** The decoder's constructor: [seen] marks the elements read; all three are required. */
    constructor(seen: Int, item: String?, title: String?, description: String?, marker: Any?) : this(
        if (seen and 1 != 0) item!! else missing("item"),
        if (seen and 2 != 0) title!! else missing("title"),
        if (seen and 4 != 0) description!! else missing("desc"),
    )

    /** The one-time (lifetime) product, as opposed to a subscription. */
    val isInAppProduct: Boolean get() = title.equals("lifetime", ignoreCase = true)

    companion object {
        // Returns Nothing, so the decoding constructor can use it in place of a value.
        private fun missing(name: String): Nothing =
            throw MissingFieldException(name, SubscriptionSerializer.descriptor.serialName)

        fun serializer(): KSerializer<Subscription> = SubscriptionSerializer

        fun decodeSubscriptions(json: String): List<Subscription> = SubscriptionListJson.decodeSubscriptions(json)

        @JvmStatic
        fun `write$Self$core_release`(self: Subscription, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Indices 0, 1 and 2 match the seen bits 1, 2 and 4. For example, seen = 3 lacks the
            // description and throws MissingFieldException naming "desc".
            output.encodeStringElement(descriptor, 0, self.item)
            output.encodeStringElement(descriptor, 1, self.title)
            output.encodeStringElement(descriptor, 2, self.description)
        }
    }
}
