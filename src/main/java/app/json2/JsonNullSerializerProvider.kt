/*
 * Supplies the JsonNull serializer through a function object; one shared instance is exposed to
 * Java as a static field.
 */
package app.json2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonNull

internal class JsonNullSerializerProvider : () -> KSerializer<JsonNull> {
    override fun invoke(): KSerializer<JsonNull> {
        return JsonNull.serializer()
    }

    companion object {
        @JvmField
        val instance = JsonNullSerializerProvider()
    }
}
