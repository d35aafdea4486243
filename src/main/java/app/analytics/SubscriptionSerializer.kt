/*
 * Converts Subscription values to and from a structure of three strings, item, title and desc, for
 * kotlinx.serialization formats. The init block builds the descriptor that every other member
 * reads. childSerializers gives one string serializer per element, in descriptor order.
 * deserialize reads the fields into locals and records which ones arrived, while serialize hands
 * the field writing to Subscription's own internal writer. The file-level suppressions let this
 * code reach those internal members of Subscription.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics

import com.misalio.core.data.Subscription
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object SubscriptionSerializer : GeneratedSerializer<Subscription> {
    public override val descriptor: SerialDescriptor

    public override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer: StringSerializer = StringSerializer
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer)
    }

    public override fun deserialize(decoder: Decoder): Subscription {
        val desc = descriptor
        val reader = decoder.beginStructure(desc)
        var item: String? = null
        var title: String? = null
        var description: String? = null
        var reading = true
        // Bit mask of the fields read: 1 for item, 2 for title and 4 for desc. JSON holding only
        // item and desc ends at 1 or 4 = 5.
        var seen = 0
        while (reading) {
            // Indices follow the descriptor order, and any index above 2 throws
            // UnknownFieldException.
            when (val index = reader.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    item = reader.decodeStringElement(desc, 0)
                    seen = seen or 1
                }

                1 -> {
                    title = reader.decodeStringElement(desc, 1)
                    seen = seen or 2
                }

                2 -> {
                    description = reader.decodeStringElement(desc, 2)
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(desc)
        // Fields that were never read stay null and are passed as null together with the mask; the
        // last argument is always null.
        return Subscription(seen, item, title, description, null)
    }

    public override fun serialize(encoder: Encoder, value: Subscription) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // This writer runs only between beginStructure and endStructure, so the output object is
        // opened and closed around it.
        Subscription.`write$Self$core_release`(value, output, desc)
        output.endStructure(desc)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.misalio.core.data.Subscription", this, 3)
        serialDescriptor.addElement("item", false)
        serialDescriptor.addElement("title", false)
        serialDescriptor.addElement("desc", false)
        descriptor = serialDescriptor
    }
}
