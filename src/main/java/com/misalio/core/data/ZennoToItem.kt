/*
 * Holds the ordered product ids read from the remote config. decodeZennoToItem hands the text to
 * ZennoToItemJson; write$Self writes the list as element 0 through the list-of-strings child
 * serializer, and the secondary constructor rebuilds the object from decoded values, throwing
 * MissingFieldException when bit 0 of seen is clear, so a config without "items" never yields an
 * instance.
 */
package com.misalio.core.data

import app.analytics.ZennoToItemJson
import app.analytics.ZennoToItemSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** The product ids the store shows, in order, as the remote config lists them. */
class ZennoToItem(val items: List<String>) {

    /** The decoder's constructor: [seen] marks the elements read, and "items" is required. */
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, items: List<*>?, marker: Any?) : this(
        if (seen and 1 != 0) items as List<String> else throw MissingFieldException("items", ZennoToItemSerializer.descriptor.serialName)
    )

    companion object {
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(ListSerializer(String.serializer()))

        fun serializer(): KSerializer<ZennoToItem> = ZennoToItemSerializer

        fun decodeZennoToItem(json: String): ZennoToItem = ZennoToItemJson.decodeZennoToItem(json)

        @JvmStatic
        fun `write$Self$core_release`(self: ZennoToItem, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // The array holds KSerializer<*>, so entry 0 is cast back to the list-of-strings type
            // it was built as; its index matches element 0.
            @Suppress("UNCHECKED_CAST")
            output.encodeSerializableElement(descriptor, 0, `$childSerializers`[0] as KSerializer<List<String>>, self.items)
        }
    }
}
