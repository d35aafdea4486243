package app.analytics

import kotlinx.serialization.builtins.nullable
import app.analytics.AnalyticsTracker
import app.ui.SharedHelpers
import com.misalio.core.data.ZennoToItem
import kotlinx.serialization.KSerializer

object ZennoToItemJson {

    /**
     * Decodes a JSON string into a [ZennoToItem] object.
     *
     * @param json The JSON string to be decoded. It is expected to conform to the structure defined
     *             by the [ZennoToItem] class and its associated serializer.
     * @return A [ZennoToItem] instance decoded from the given JSON string. If decoding fails or
     *         yields null, returns a [ZennoToItem] containing an empty list of items.
     */
    fun decodeZennoToItem(json: String): ZennoToItem {
        return try {
            // Both a parse failure and a null JSON value end in an empty item list, so callers
            // never get null.
            val decodedJson = SharedHelpers.createJson(JsonConfigurator.configurator)
                .decodeFromString(ZennoToItem.Companion.serializer().nullable, json)
            decodedJson
        } catch (e: Exception) {
            // Failures are logged but not rethrown.
            AnalyticsTracker.logException(e)
            null
        } ?: ZennoToItem(emptyList())
    }

    /**
     * Returns the serializer for [ZennoToItem] instances.
     */
    fun serializer(): KSerializer<ZennoToItem> = ZennoToItemSerializer
}
