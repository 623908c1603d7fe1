/*
 * Converts between JSON and NetworkChoiceListConfiguration, whose two arrays are both required.
 * fromJson reads the keys in any order into local nullables. It hands each array to a list adapter
 * that Moshi builds for the element type, and it checks for missing fields only after endObject.
 * toJson writes both keys in a fixed order, choiceList first.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkChoiceListConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkChoiceListConfiguration>() {
    /**
     * The indexes here must match the when branches in fromJson: 0 is choiceList and 1 is
     * choiceListValueDependencies. Reordering one without the other would swap the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("choiceList", "choiceListValueDependencies")

    private val listOfNetworkChoiceListAdapter: JsonAdapter<List<NetworkChoiceList>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkChoiceList::class.java
            ),
            emptySet(), "choiceList"
        )
    private val listOfNetworkChoiceListValueDependencyAdapter: JsonAdapter<List<NetworkChoiceListValueDependency>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkChoiceListValueDependency::class.java
            ),
            emptySet(), "choiceListValueDependencies"
        )

    override fun fromJson(reader: JsonReader): NetworkChoiceListConfiguration {
        var choiceList: List<NetworkChoiceList>? = null
        var choiceListValueDependencies: List<NetworkChoiceListValueDependency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the key and returns its index. On -1 the key is left
            // unread, which is why that branch calls skipName before skipValue. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    choiceList = listOfNetworkChoiceListAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "choiceList",
                        "choiceList", reader
                    )
                1 ->
                    choiceListValueDependencies = listOfNetworkChoiceListValueDependencyAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "choiceListValueDependencies",
                        "choiceListValueDependencies", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null is rejected inside the loop by unexpectedNull, while an absent key
        // surfaces here through missingProperty. An empty array is accepted as an empty list.
        return NetworkChoiceListConfiguration(
            choiceList = choiceList ?: throw Util.missingProperty(
                "choiceList",
                "choiceList", reader
            ),
            choiceListValueDependencies = choiceListValueDependencies ?: throw Util.missingProperty(
                "choiceListValueDependencies", "choiceListValueDependencies", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChoiceListConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceList")
        listOfNetworkChoiceListAdapter.toJson(writer, value_.choiceList)
        writer.name("choiceListValueDependencies")
        listOfNetworkChoiceListValueDependencyAdapter.toJson(
            writer,
            value_.choiceListValueDependencies
        )
        writer.endObject()
    }

    /**
     * The capacity of 52 is the exact length: 21 prefix characters, 30 for the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("NetworkChoiceListConfiguration").append(')')
    }
}
