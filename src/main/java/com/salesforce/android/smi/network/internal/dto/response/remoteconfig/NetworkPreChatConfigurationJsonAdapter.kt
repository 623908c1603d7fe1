/*
 * Reads and writes NetworkPreChatConfiguration as a JSON object with the keys formType, formFields
 * and hiddenFormFields. One String adapter and one list adapter, both fetched from Moshi when this
 * adapter is built, do all value conversion. The same list adapter serves both field lists.
 * fromJson collects values into nullable locals and builds the object only after endObject, so
 * every key must be present and none may be an explicit null. Unknown keys are skipped together
 * with their values.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkPreChatConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPreChatConfiguration>() {
    /**
     * Option positions map to the when branches in fromJson: 0 is formType, 1 is formFields and 2
     * is hiddenFormFields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formType", "formFields",
        "hiddenFormFields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "formType")

    /**
     * The element type is the NetworkPreChatField interface, so whatever adapter Moshi returns for
     * it handles each list element.
     */
    private val listOfNetworkPreChatFieldAdapter: JsonAdapter<List<NetworkPreChatField>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        NetworkPreChatField::class.java), emptySet(), "formFields")

    override fun fromJson(reader: JsonReader): NetworkPreChatConfiguration {
        var formType: String? = null
        var formFields: List<NetworkPreChatField>? = null
        var hiddenFormFields: List<NetworkPreChatField>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> formType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("formType", "formType", reader)
                1 -> formFields = listOfNetworkPreChatFieldAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("formFields", "formFields", reader)
                // An explicit null here throws at once, while an empty list is accepted.
                2 -> hiddenFormFields = listOfNetworkPreChatFieldAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hiddenFormFields", "hiddenFormFields", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws with its property and JSON names, which are the same here; when
        // several are missing, the first in argument order is the one reported.
        return NetworkPreChatConfiguration(
            formType = formType ?: throw Util.missingProperty("formType", "formType", reader),
            formFields = formFields ?: throw Util.missingProperty("formFields",
                "formFields", reader
            ),
            hiddenFormFields = hiddenFormFields ?: throw Util.missingProperty("hiddenFormFields", "hiddenFormFields", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkPreChatConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("formType")
        stringAdapter.toJson(writer, value.formType)

        writer.name("formFields")
        listOfNetworkPreChatFieldAdapter.toJson(writer, value.formFields)

        writer.name("hiddenFormFields")
        listOfNetworkPreChatFieldAdapter.toJson(writer, value.hiddenFormFields)

        writer.endObject()
    }

    /**
     * Capacity 49 is the exact length: 21 for GeneratedJsonAdapter(, 27 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NetworkPreChatConfiguration").append(')')
    }
}
