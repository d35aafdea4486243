/*
 * Stores a usage counter together with its limit settings as one flat structure of five elements.
 * The serializer flattens the nested LimitConfig into the first three elements beside the period
 * and the count, and deserialization builds a new LimitConfig from them. currentDate is optional:
 * it is left out when null and stays null when absent.
 */
package com.misalio.core.managers.threshold

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** How many times something happened in the period [currentDate] names, under its [config]. */
class LimitUsageData(val config: LimitConfig, var currentDate: String?, var usageCount: Int) {

    companion object {
        fun serializer(): KSerializer<LimitUsageData> = Serializer
    }

    /** Stored as {"identifier", "maxUsage", "resetPattern", "currentDate", "usageCount"}. */
    private object Serializer : KSerializer<LimitUsageData> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LimitUsageData") {
            element<String>("identifier")
            element<Int>("maxUsage")
            element<String>("resetPattern")
            // Marked optional so input without a period still decodes, matching serialize, which
            // skips it when null.
            element<String>("currentDate", isOptional = true)
            element<Int>("usageCount")
        }

        override fun serialize(encoder: Encoder, value: LimitUsageData) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.config.identifier)
            encodeIntElement(descriptor, 1, value.config.maxUsage)
            encodeStringElement(descriptor, 2, value.config.resetPattern)
            // Nothing is written for a null period, so the element is always a plain string when
            // present.
            value.currentDate?.let { encodeStringElement(descriptor, 3, it) }
            encodeIntElement(descriptor, 4, value.usageCount)
        }

        override fun deserialize(decoder: Decoder): LimitUsageData = decoder.decodeStructure(descriptor) {
            // Elements missing from the input are not rejected here; they keep these starting
            // values, so input with only usageCount 3 yields empty identifier and pattern,
            // maxUsage 0 and a null period.
            var identifier = ""
            var maxUsage = 0
            var resetPattern = ""
            var currentDate: String? = null
            var usageCount = 0
            // Elements are taken in whatever order the decoder reports them until DECODE_DONE; an
            // index outside 0..4 raises IllegalStateException through error.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> identifier = decodeStringElement(descriptor, 0)
                    1 -> maxUsage = decodeIntElement(descriptor, 1)
                    2 -> resetPattern = decodeStringElement(descriptor, 2)
                    3 -> currentDate = decodeStringElement(descriptor, 3)
                    4 -> usageCount = decodeIntElement(descriptor, 4)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            LimitUsageData(LimitConfig(identifier, maxUsage, resetPattern), currentDate, usageCount)
        }
    }
}
