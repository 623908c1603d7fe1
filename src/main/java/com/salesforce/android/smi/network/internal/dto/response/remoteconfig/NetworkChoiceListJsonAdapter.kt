/*
 * Converts between JSON and NetworkChoiceList, an id plus its list of values, both of which are
 * required. Keys may come in any order, and unknown keys are skipped. The list adapter built for
 * NetworkChoiceListValues elements does the per-element work in both directions.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkChoiceListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkChoiceList>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("choiceListId", "choiceListValues")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "choiceListId")
    private val listOfNetworkChoiceListValuesAdapter: JsonAdapter<List<NetworkChoiceListValues>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkChoiceListValues::class.java
            ),
            emptySet(), "choiceListValues"
        )

    /**
     * Each field starts null, so after the loop null means the key never appeared. A JSON null
     * never reaches these variables because unexpectedNull throws first.
     */
    override fun fromJson(reader: JsonReader): NetworkChoiceList {
        var choiceListId: String? = null
        var choiceListValues: List<NetworkChoiceListValues>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order of names given to options. An unknown key is
            // consumed with skipName and skipValue, so a nested object or array under it is
            // skipped whole.
            when (reader.selectName(options)) {
                0 ->
                    choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "choiceListId",
                        "choiceListId", reader
                    )
                1 ->
                    choiceListValues = listOfNetworkChoiceListValuesAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "choiceListValues",
                        "choiceListValues", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkChoiceList(
            choiceListId = choiceListId ?: throw Util.missingProperty(
                "choiceListId",
                "choiceListId", reader
            ),
            choiceListValues = choiceListValues ?: throw Util.missingProperty(
                "choiceListValues", "choiceListValues", reader
            )
        )
    }

    /**
     * Fails fast on a null value. As the message says, callers who want a JSON null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NetworkChoiceList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value_.choiceListId)
        writer.name("choiceListValues")
        listOfNetworkChoiceListValuesAdapter.toJson(writer, value_.choiceListValues)
        writer.endObject()
    }

    /**
     * 39 = 21 prefix characters + 17 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkChoiceList").append(')')
    }
}
