/*
 * Maps JSON objects to NetworkPreChatField.ChoiceList and back. Delegates for String, Int, Boolean
 * and nullable NetworkPreChatLabels come from Moshi once, at construction. The String delegate
 * covers name and choiceListId, and the Int delegate covers order and maxLength. fromJson records
 * each recognized key into a nullable local, skips unknown keys and builds the object after the
 * closing brace, throwing for any required key that was absent. Neither path has a type key,
 * because ChoiceList sets its type itself.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPreChatField_ChoiceListJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPreChatField.ChoiceList>() {
    /**
     * Positions 0 to 5 here match the when branches in fromJson; a type entry in the JSON falls
     * into the -1 branch and is ignored.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels",
        "required", "maxLength", "choiceListId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Int::class.java is the primitive int class, so this delegate reads and writes plain JSON
     * numbers for order and maxLength.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "order")

    private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
        moshi.adapter(NetworkPreChatLabels::class.java, emptySet(), "labels")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "required")

    override fun fromJson(reader: JsonReader): NetworkPreChatField.ChoiceList {
        var name: String? = null
        var order: Int? = null
        var labels: NetworkPreChatLabels? = null
        // Boxed nullable locals let the code tell a missing key apart from a real false or 0.
        var required: Boolean? = null
        var maxLength: Int? = null
        var choiceListId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> order = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("order", "order", reader)
                // labels is the only key that tolerates an explicit null; a null for any other key
                // throws through unexpectedNull.
                2 -> labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
                3 -> required = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("required", "required", reader)
                4 -> maxLength = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("maxLength", "maxLength", reader)
                5 -> choiceListId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("choiceListId", "choiceListId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This skips the whole value, including nested objects and arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with name, order, required and maxLength but no choiceListId
        // passes the loop and then throws here naming choiceListId, while an absent labels simply
        // becomes null.
        return NetworkPreChatField.ChoiceList(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            labels = labels,
            required = required ?: throw Util.missingProperty("required", "required", reader),
            maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
            choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId", reader
            )
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need null output must
     * use the nullSafe wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value: NetworkPreChatField.ChoiceList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The six keys are always written in this order, and labels goes through the nullable
        // delegate, so a null labels value is still emitted under its key.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("order")
        intAdapter.toJson(writer, value.order)

        writer.name("labels")
        nullableNetworkPreChatLabelsAdapter.toJson(writer, value.labels)

        writer.name("required")
        booleanAdapter.toJson(writer, value.required)

        writer.name("maxLength")
        intAdapter.toJson(writer, value.maxLength)

        writer.name("choiceListId")
        stringAdapter.toJson(writer, value.choiceListId)

        writer.endObject()
    }

    /**
     * 52 is the exact length: 21 for the prefix, 30 for NetworkPreChatField.ChoiceList and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("NetworkPreChatField.ChoiceList").append(')')
    }
}
