/*
 * Converts SurveyParameterValue to and from a JSON object with the keys valueType and textValue,
 * using Moshi. The constructor takes delegate adapters from the given Moshi instance. fromJson
 * matches each key against a prebuilt options table, passes the value to a delegate, and builds
 * the object only after the JSON object closes. toJson writes both keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "RedundantVisibilityModifier",
    "GrazieInspection",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "FoldInitializerAndIfToElvis",
    "KDocUnresolvedReference"
)
class SurveyParameterValueJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyParameterValue>() {

    /**
     * The index order here sets the branches in fromJson: 0 is valueType and 1 is textValue.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("valueType", "textValue")
    private val valueTypeAdapter: JsonAdapter<ValueType> =
        moshi.adapter<ValueType>(ValueType::class.java, emptySet(), "valueType")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "textValue")

    override fun fromJson(reader: JsonReader): SurveyParameterValue {
        var valueType: ValueType? = null
        var textValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of being stored, and a repeated key
                // overwrites the earlier value.
                0 -> valueType = valueTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
                    "valueType", reader)
                1 -> textValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textValue",
                    "textValue", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is missing from the object throws here, after endObject, and the error names
        // the missing property.
        return SurveyParameterValue(
            valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
            textValue = textValue ?: throw Util.missingProperty("textValue", "textValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SurveyParameterValue?) {
        // A null value is rejected here, so writing nullable values needs a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueType")
        valueTypeAdapter.toJson(writer, value.valueType)
        writer.name("textValue")
        stringAdapter.toJson(writer, value.textValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SurveyParameterValue")
        append(')')
    }
}
