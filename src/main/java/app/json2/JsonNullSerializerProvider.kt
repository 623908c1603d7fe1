package app.json2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonNullSerializer

internal class JsonNullSerializerProvider : () -> KSerializer<JsonNull> {
    override fun invoke(): KSerializer<JsonNull> {
        return JsonNullSerializer
    }

    companion object {
        @JvmField
        val instance = JsonNullSerializerProvider()
    }
}
