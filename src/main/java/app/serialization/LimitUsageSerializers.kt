package app.serialization

import kotlinx.serialization.json.Json

/** The JSON in which daily-limit usage is stored. */
object LimitUsageSerializers {
    /**
     * Unknown keys are skipped, so stored JSON with extra fields still decodes.
     */
    val json = Json { ignoreUnknownKeys = true }
}
