/*
 * Reads and writes ChoiceListValueDependency JSON objects for Moshi. fromJson matches each key
 * against two known names and parses both values with one shared String adapter. Unknown keys are
 * skipped, and the constructor is reached only when both ids were present and non-null. toJson
 * always emits the parent id first, then the child id.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChoiceListValueDependencyJsonAdapter(moshi: Moshi)
    : JsonAdapter<ChoiceListValueDependency>() {
    /**
     * selectName maps parentChoiceListValueId to 0 and childChoiceListValueId to 1. These indexes
     * must stay aligned with the branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("parentChoiceListValueId", "childChoiceListValueId")
    /**
     * One String adapter, requested once from Moshi, is shared by both id fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "parentChoiceListValueId"
        )

    override fun fromJson(reader: JsonReader): ChoiceListValueDependency {
        reader.beginObject()
        var parentChoiceListValueId: String? = null
        var childChoiceListValueId: String? = null
        // With a duplicated key such as two parentChoiceListValueId entries, the second value
        // overwrites the first.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null on either key throws unexpectedNull naming that key, so a null id
                // never reaches the constructor.
                0 -> parentChoiceListValueId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "parentChoiceListValueId",
                        "parentChoiceListValueId",
                        reader
                    )
                1 -> childChoiceListValueId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "childChoiceListValueId",
                        "childChoiceListValueId", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value of an unrecognized key are consumed, keeping the reader
                    // positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader leaves this object fully consumed before
        // the result is built.
        reader.endObject()
        // For {"parentChoiceListValueId":"p"} the child local stays null, so missingProperty is
        // thrown for childChoiceListValueId.
        return ChoiceListValueDependency(
            parentChoiceListValueId = parentChoiceListValueId
                ?: throw missingProperty("parentChoiceListValueId", "parentChoiceListValueId",
                    reader),
            childChoiceListValueId = childChoiceListValueId
                ?: throw missingProperty("childChoiceListValueId", "childChoiceListValueId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChoiceListValueDependency?) {
        // Writing null directly is rejected; callers needing null output must wrap this adapter
        // with nullSafe().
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChoiceListValueDependency)"
    }
}
