/*
 * Converts NetworkBrandingToken to and from JSON with Moshi. It reads keys in any order, skips
 * unknown ones and builds the object once the JSON object closes. n is mandatory, while v may be
 * null or absent.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkBrandingTokenJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkBrandingToken>() {
    private val options = JsonReader.Options.of("n", "v")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "n")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "v")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkBrandingToken)"

    override fun fromJson(reader: JsonReader): NetworkBrandingToken {
        reader.beginObject()
        var n: String? = null
        var v: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for n throws at once; if the key never appears, missingProperty
                // is thrown after endObject instead.
                0 -> n = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("n", "n", reader)
                // Unlike n, a null result here is kept, so {"n":"x"} and {"n":"x","v":null} both
                // give v = null.
                1 -> v = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkBrandingToken(
            n = n ?: throw Util.missingProperty("n", "n", reader),
            v = v,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBrandingToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("n")
        stringAdapter.toJson(writer, value_.n)

        // The v key is written on every call, including when v is null.
        writer.name("v")
        nullableStringAdapter.toJson(writer, value_.v)

        writer.endObject()
    }
}
