/*
 * Shared Json builder setting that makes decoders skip keys the models lack.
 */
package app.analytics

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator {
    internal val configurator: (JsonBuilder) -> Unit = {
        it.ignoreUnknownKeys = true
    }

}
