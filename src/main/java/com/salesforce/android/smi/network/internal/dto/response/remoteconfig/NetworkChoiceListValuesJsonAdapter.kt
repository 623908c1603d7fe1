/*
 * Converts between JSON and NetworkChoiceListValues, the objects inside a NetworkChoiceList's
 * choiceListValues array. fromJson fills five local nullables as keys arrive in any order,
 * dispatching each key by its index in options to the Int, String or Boolean adapter. It builds
 * the object only once every field is present. toJson writes the five fields in the same order
 * that options lists them.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkChoiceListValuesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkChoiceListValues>() {
    /**
     * The position of each name is the index that selectName returns, so when branches 0 to 4
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("order", "choiceListValueName", "choiceListValueId", "isDefaultValue", "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")
    /**
     * Shared by choiceListValueName, choiceListValueId and label, since all three are plain
     * Strings with no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "choiceListValueName")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isDefaultValue")

    override fun fromJson(reader: JsonReader): NetworkChoiceListValues {
        // order and isDefaultValue are boxed nullables here so that null can mean the key was not
        // seen, which a primitive Int or Boolean could not express.
        var order: Int? = null
        var choiceListValueName: String? = null
        var choiceListValueId: String? = null
        var isDefaultValue: Boolean? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "order",
                        "order", reader
                    )
                1 ->
                    choiceListValueName = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("choiceListValueName", "choiceListValueName", reader)
                2 ->
                    choiceListValueId = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("choiceListValueId", "choiceListValueId", reader)
                3 ->
                    isDefaultValue = booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("isDefaultValue", "isDefaultValue", reader)
                4 ->
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label",
                        "label", reader
                    )
                -1 -> {
                    // An unrecognised key is skipped, name then value, so extra fields do not fail
                    // parsing. The name has to be skipped first because selectName left it unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor-argument order, so an object missing both order and label
        // reports order first.
        return NetworkChoiceListValues(
            order = order ?: throw Util.missingProperty("order", "order", reader),
            choiceListValueName = choiceListValueName ?: throw Util.missingProperty(
                "choiceListValueName",
                "choiceListValueName", reader
            ),
            choiceListValueId = choiceListValueId ?: throw Util.missingProperty(
                "choiceListValueId",
                "choiceListValueId", reader
            ),
            isDefaultValue = isDefaultValue ?: throw Util.missingProperty(
                "isDefaultValue", "isDefaultValue", reader
            ),
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChoiceListValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("choiceListValueName")
        stringAdapter.toJson(writer, value_.choiceListValueName)
        writer.name("choiceListValueId")
        stringAdapter.toJson(writer, value_.choiceListValueId)
        writer.name("isDefaultValue")
        booleanAdapter.toJson(writer, value_.isDefaultValue)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * 45 = 21 prefix characters + 23 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NetworkChoiceListValues").append(')')
    }
}
