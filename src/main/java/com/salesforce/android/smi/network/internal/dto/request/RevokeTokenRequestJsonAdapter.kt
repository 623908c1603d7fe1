/*
 * Reads and writes RevokeTokenRequest as a JSON object with a single deregisterDevice key using
 * Moshi. fromJson keeps the last deregisterDevice value it sees, skips any other key, and fails if
 * the key is missing or null. toJson always writes the single key and rejects a null request.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RevokeTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RevokeTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deregisterDevice")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "deregisterDevice")

    override fun fromJson(reader: JsonReader): RevokeTokenRequest {
        var deregisterDevice: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here with its own error, before the missing-property check
                    // is reached.
                    deregisterDevice =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deregisterDevice",
                        "deregisterDevice", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The property has no default, so no mask or reflective constructor is needed: the value
        // is required and the constructor is called directly.
        return RevokeTokenRequest(deregisterDevice ?: throw Util.missingProperty("deregisterDevice",
                "deregisterDevice", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RevokeTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deregisterDevice")
        booleanAdapter.toJson(writer, value_.deregisterDevice)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RevokeTokenRequest)"
}
