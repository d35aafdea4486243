// Stand-in for an outside Moshi adapter that is not served: it writes java.time.Instant values as
// ISO-8601 text and reads them back, for the Moshi that app/di/ServiceFactory.kt builds.
package eu.darken.capod.common.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant

class JavaInstantAdapter {
    @ToJson
    fun toJson(value: Instant): String = value.toString()

    @FromJson
    fun fromJson(value: String): Instant = Instant.parse(value)
}
