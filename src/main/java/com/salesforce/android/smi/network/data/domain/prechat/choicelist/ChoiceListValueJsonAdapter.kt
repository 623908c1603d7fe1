/*
 * Converts ChoiceListValue objects to and from JSON objects with five fields, using Moshi's
 * streaming reader and writer. Reading matches each key against a prebuilt options table. It
 * decodes each value with a shared primitive or string delegate adapter and keeps it in a nullable
 * local. Once the object closes, every field must have been seen, or a missing-property error is
 * thrown. Writing emits all five fields in a fixed order. The delegate adapters are built once
 * from the Moshi instance passed in and are reused for every call.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChoiceListValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChoiceListValue>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the branches in
     * fromJson: "order" is 0 and "label" is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "order",
            "choiceListValueName",
            "choiceListValueId",
            "isDefaultValue",
            "label",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "order",
        )

    /**
     * One string adapter serves the name, id and label fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "choiceListValueName",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isDefaultValue",
        )

    /**
     * Each local starts null so that an absent key can be told apart from one that was read. If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ChoiceListValue {
        var order: Int? = null
        var choiceListValueName: String? = null
        var choiceListValueId: String? = null
        var isDefaultValue: Boolean? = null
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for any field throws here at once, with the field named,
                // instead of waiting for the missing-property check.
                0 ->
                    order =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "order",
                            "order",
                            reader,
                        )

                1 ->
                    choiceListValueName =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "choiceListValueName",
                            "choiceListValueName",
                            reader,
                        )

                2 ->
                    choiceListValueId =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "choiceListValueId",
                            "choiceListValueId",
                            reader,
                        )

                3 ->
                    isDefaultValue =
                        this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isDefaultValue",
                            "isDefaultValue",
                            reader,
                        )

                4 ->
                    label =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "label",
                            "label",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value are both consumed, so unrecognised keys are ignored
                    // instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required. For example, an object carrying order, both names and label but
        // no isDefaultValue throws missingProperty for isDefaultValue at this point.
        return ChoiceListValue(
            order = order ?: throw Util.missingProperty(
                "order",
                "order",
                reader,
            ),
            choiceListValueName = choiceListValueName ?: throw Util.missingProperty(
                "choiceListValueName",
                "choiceListValueName",
                reader,
            ),
            choiceListValueId = choiceListValueId ?: throw Util.missingProperty(
                "choiceListValueId",
                "choiceListValueId",
                reader,
            ),
            isDefaultValue = isDefaultValue ?: throw Util.missingProperty(
                "isDefaultValue",
                "isDefaultValue",
                reader,
            ),
            label = label ?: throw Util.missingProperty("label", "label", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChoiceListValue?,
    ) {
        // Null is rejected outright. Callers that need null support must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options table, and all five are always
        // present.
        writer.beginObject()
        writer.name("order")
        intAdapter.toJson(
            writer,
            value_.order,
        )
        writer.name("choiceListValueName")
        stringAdapter.toJson(
            writer,
            value_.choiceListValueName,
        )
        writer.name("choiceListValueId")
        stringAdapter.toJson(
            writer,
            value_.choiceListValueId,
        )
        writer.name("isDefaultValue")
        booleanAdapter.toJson(
            writer,
            value_.isDefaultValue,
        )
        writer.name("label")
        stringAdapter.toJson(
            writer,
            value_.label,
        )
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(ChoiceListValue)". The builder capacity equals that text's
     * length.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ChoiceListValue")
        append(')')
    }
}
