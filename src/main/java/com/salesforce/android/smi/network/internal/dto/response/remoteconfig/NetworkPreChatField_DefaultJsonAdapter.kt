/*
 * Reads and writes a NetworkPreChatField.Default as a JSON object with Moshi. fromJson sends each
 * known key to the adapter kept for its type, skips unknown keys, and builds the value once the
 * object closes. toJson writes all six keys in a fixed order. The member adapters are fetched from
 * Moshi once, at construction, and both directions use them.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField.Default
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPreChatField_DefaultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Default>() {
    /**
     * selectName returns a key's position in this list, and the branches in fromJson are numbered
     * to match, so reordering the list breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels", "type", "required", "maxLength")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Used for both order and maxLength.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "order")

    private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> = moshi.adapter(NetworkPreChatLabels::class.java,
        emptySet(), "labels")

    private val networkPreChatFieldTypeAdapter: JsonAdapter<NetworkPreChatFieldType> = moshi.adapter(NetworkPreChatFieldType::class.java,
        emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "required")

    /**
     * Each field starts as null, so a null after the loop means the key never appeared; if a key
     * repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): Default {
        var name: String? = null
        var order: Int? = null
        var labels: NetworkPreChatLabels? = null
        var type: NetworkPreChatFieldType? = null
        var required: Boolean? = null
        var maxLength: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once and names the key,
                // before the missing-property check is reached.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                // labels is the only optional field: a JSON null or an absent key leaves it null.
                2 -> labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
                3 -> type = networkPreChatFieldTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                5 -> maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength", "maxLength", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's whole value, including nested objects,
                    // so the reader stays on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so an object holding only name and order fails on type.
        return Default(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                order = order ?: throw Util.missingProperty("order", "order", reader),
                labels = labels,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                required = required ?: throw Util.missingProperty("required", "required", reader),
                maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Default?) {
        // Writing a null directly throws; callers must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("labels")
        // The name is always written, so a null labels appears in the output only if the writer
        // serializes nulls.
        nullableNetworkPreChatLabelsAdapter.toJson(writer, value_.labels)
        writer.name("type")
        networkPreChatFieldTypeAdapter.toJson(writer, value_.type)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("maxLength")
        intAdapter.toJson(writer, value_.maxLength)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length of the text: a 21-character prefix, a 27-character class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("NetworkPreChatField.Default").append(')')
        }
}
