package app.net.json

import B7.j
import W1.w_2
import Y7.N_2
import V7.c_2
import app.ui.SharedHelpers
import java.io.IOException

class JsonResponseConverter(private val kType: j) : ResponseConverter<N_2, Any> {
    // Reads the whole body as text and decodes it with the serializer for kType; the body is always closed
    @Throws(IOException::class)
    override fun convert(responseBody: N_2?): Any? {
        // A null body yields null without decoding.
        return responseBody?.use {
            // Returning here still closes the body through use.
            val jsonContent = it.string() ?: return null
            json.a<Any>(w_2.p(c_2.d.b, kType), jsonContent)
        }
    }

    companion object {
        /**
         * Built once and shared by all converter instances.
         */
        private val json = SharedHelpers.createJson(JsonConfigurator)
    }
}
