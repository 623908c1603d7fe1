/*
 * Converts a JSON object with one required string key, text, to and from
 * StaticContentFormat.TextFormat using Moshi; on read it skips any other keys, and on write it
 * emits only text.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.Moshi

class StaticContentFormat_TextFormatJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<StaticContentFormat.TextFormat>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("text")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "text")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): StaticContentFormat.TextFormat {
        var text: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // text must be a non-null string: an explicit JSON null fails here with
                // unexpectedNull, while an absent key fails after the loop with missingProperty.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the text key appears more than once, the last value read is the one used.
        return StaticContentFormat.TextFormat(
            text ?: throw com.squareup.moshi.internal.Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: StaticContentFormat.TextFormat?
    ) {
        // This adapter refuses a null value; writing null requires wrapping it with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 52 is the exact length of the result: 21 characters for the prefix, 30 for the type name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("StaticContentFormat.TextFormat")
        append(')')
    }
}
