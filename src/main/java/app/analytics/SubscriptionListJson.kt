package app.analytics

import app.analytics.AnalyticsTracker
import app.ui.SharedHelpers
import com.misalio.core.data.Subscription
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Utility object for handling JSON serialization and deserialization of Subscription data.
 */
object SubscriptionListJson {

    /**
     * Decodes a JSON string into a list of Subscription objects.
     *
     * @param json The JSON string to be decoded.
     * @return A list of Subscription objects. If decoding fails, returns an empty list.
     */
    fun decodeSubscriptions(json: String): List<Subscription> {
        return try {
            // The whole input must be a JSON array of subscription objects.
            val deserializer: DeserializationStrategy<List<Subscription>> =
                ListSerializer(Subscription.Companion.serializer())
            // Parsing ignores unknown keys, so extra fields in each object are tolerated.
            val jsonParser = SharedHelpers.createJson(JsonConfigurator.configurator)
            jsonParser.decodeFromString(deserializer, json)
        } catch (e: Exception) {
            // Any failure is logged and yields an empty list, so one bad entry drops them all.
            AnalyticsTracker.logException(e)
            emptyList()
        }
    }

    /**
     * Serializer for Subscription objects.
     */
    fun serializer(): KSerializer<Subscription> = SubscriptionSerializer
}
