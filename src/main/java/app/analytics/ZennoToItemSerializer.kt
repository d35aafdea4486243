/*
 * Converts ZennoToItem to and from a structure with a single element, items, whose list serializer
 * is taken from ZennoToItem's own child serializers. deserialize loops over element indices until
 * DECODE_DONE, keeps the last decoded list and marks whether it appeared, then builds the object.
 * serialize wraps the type's internal writer between beginStructure and endStructure. The
 * descriptor is filled in init and must exist before either path runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics

import com.misalio.core.data.ZennoToItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Hand-written form of the plugin serializer for ZennoToItem, with one element, "items".
 */
@OptIn(InternalSerializationApi::class)
object ZennoToItemSerializer : GeneratedSerializer<ZennoToItem> {
    public override val descriptor: SerialDescriptor

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Reuses the item list serializer that ZennoToItem itself declares, so both stay in
        // step.
        return arrayOf<KSerializer<*>>(ZennoToItem.`$childSerializers`[0])
    }

    public override fun deserialize(decoder: Decoder): ZennoToItem {
        var decoded: List<*>?
        val desc = descriptor
        val reader: CompositeDecoder = decoder.beginStructure(desc)
        val elementSerializers = ZennoToItem.`$childSerializers`
        var reading = true
        var seen = 0
        var items: List<*>? = null
        while (reading) {
            when (val index = reader.decodeElementIndex(desc)) {
                // The continue skips the assignment below, so decoded is read only after the index
                // 0 branch has set it.
                CompositeDecoder.DECODE_DONE -> {
                    reading = false
                    continue
                }

                0 -> {
                    // Any list already read is handed to the list serializer as its previous
                    // value.
                    decoded = reader.decodeSerializableElement(desc, 0, elementSerializers[0], items) as List<*>?
                    seen = 1
                }

                else -> throw UnknownFieldException(index)
            }
            items = decoded
        }
        reader.endStructure(desc)
        // seen is 1 when items appeared; when it is absent, seen is 0 and items is null.
        return ZennoToItem(seen, items, null)
    }

    public override fun serialize(encoder: Encoder, value: ZennoToItem) {
        val desc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        ZennoToItem.`write$Self$core_release`(value, output, desc)
        output.endStructure(desc)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.misalio.core.data.ZennoToItem", this, 1)
        serialDescriptor.addElement("items", false)
        descriptor = serialDescriptor
    }
}
