/*
 * Converts a NetworkPreChatLabels to and from a JSON object with one required display string. Any
 * other keys are ignored on read.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPreChatLabelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPreChatLabels>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "display")

    override fun fromJson(reader: JsonReader): NetworkPreChatLabels {
        var display: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for display throws at once; a repeated display key overwrites the
                // earlier value.
                0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value keeps the loop aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If display never appeared, missingProperty throws instead of building the object.
        return NetworkPreChatLabels(
                display = display ?: throw Util.missingProperty("display", "display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPreChatLabels?) {
        // Null input throws; callers must wrap the adapter with nullSafe to write a null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.endObject()
    }

    /**
     * 42 is 21 prefix characters, plus 20 for the class name, plus one parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NetworkPreChatLabels").append(')')
        }
}
