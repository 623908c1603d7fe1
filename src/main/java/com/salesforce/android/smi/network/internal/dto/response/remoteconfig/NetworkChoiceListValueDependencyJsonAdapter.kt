/*
 * Converts between JSON and NetworkChoiceListValueDependency. It reads the two required string ids
 * in any key order and writes them back in a fixed order, parent first. A missing id and a null id
 * both fail, each with a different error.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkChoiceListValueDependencyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkChoiceListValueDependency>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("parentChoiceListValueId", "childChoiceListValueId")

    /**
     * One adapter serves both fields because neither carries qualifier annotations. The field name
     * passed here does not limit it to the parent id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "parentChoiceListValueId")

    override fun fromJson(reader: JsonReader): NetworkChoiceListValueDependency {
        var parentChoiceListValueId: String? = null
        var childChoiceListValueId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // After a match, selectName has already consumed the key, so each branch reads only
            // the value. A duplicate key overwrites the earlier id.
            when (reader.selectName(options)) {
                0 ->
                    parentChoiceListValueId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parentChoiceListValueId", "parentChoiceListValueId", reader)

                1 ->
                    childChoiceListValueId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("childChoiceListValueId", "childChoiceListValueId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either id still missing after the whole object is read throws missingProperty. For
        // example, {"parentChoiceListValueId":"a"} on its own fails on childChoiceListValueId.
        return NetworkChoiceListValueDependency(
            parentChoiceListValueId = parentChoiceListValueId ?: throw Util.missingProperty("parentChoiceListValueId", "parentChoiceListValueId", reader),
            childChoiceListValueId = childChoiceListValueId ?: throw Util.missingProperty("childChoiceListValueId", "childChoiceListValueId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChoiceListValueDependency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentChoiceListValueId")
        stringAdapter.toJson(writer, value_.parentChoiceListValueId)
        writer.name("childChoiceListValueId")
        stringAdapter.toJson(writer, value_.childChoiceListValueId)
        writer.endObject()
    }

    /**
     * 54 = 21 prefix characters + 32 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("NetworkChoiceListValueDependency").append(')')
    }
}
