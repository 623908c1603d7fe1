/*
 * Reads and writes ChoiceList JSON objects for Moshi. fromJson walks the object's keys and hands
 * each known value to a child adapter that was taken from the Moshi instance at construction.
 * After the loop it checks that both fields were seen. toJson writes both keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChoiceListJsonAdapter(moshi: Moshi) : JsonAdapter<ChoiceList>() {
    /**
     * The order matters: selectName returns 0 for choiceListId and 1 for choiceListValues, and the
     * when in fromJson relies on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "choiceListId", "choiceListValues"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "choiceListId"
    )

    /**
     * A parameterized List<ChoiceListValue> type makes Moshi pick a list adapter that parses each
     * element as a ChoiceListValue.
     */
    private val listOfChoiceListValueAdapter: JsonAdapter<List<ChoiceListValue>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChoiceListValue::class.java
            ), emptySet(), "choiceListValues"
        )

    override fun fromJson(reader: JsonReader): ChoiceList {
        reader.beginObject()
        var choiceListId: String? = null
        var choiceListValues: List<ChoiceListValue>? = null
        // If a key repeats, the later value wins, because each match just reassigns the local.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once with unexpectedNull instead of leaving the
                // field unset.
                0 -> choiceListId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "choiceListId",
                        "choiceListId", reader
                    )
                1 -> choiceListValues = listOfChoiceListValueAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "choiceListValues",
                        "choiceListValues", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, even a nested object or array, so
                    // unknown keys don't break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key, as in {"choiceListId":"a"}, leaves its local null and fails here with
        // missingProperty.
        return ChoiceList(
            choiceListId = choiceListId
                ?: throw missingProperty("choiceListId", "choiceListId", reader),
            choiceListValues = choiceListValues
                ?: throw missingProperty("choiceListValues", "choiceListValues", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChoiceList?) {
        // A null ChoiceList can only be written through nullSafe(); here it throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value_.choiceListId)
        writer.name("choiceListValues")
        listOfChoiceListValueAdapter.toJson(writer, value_.choiceListValues)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChoiceList)"
    }
}
