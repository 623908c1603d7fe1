/*
 * Converts NetworkBusinessHoursInfo to and from JSON with Moshi. fromJson walks the object's keys
 * and matches each one against a fixed option list. It hands each matched value to the adapter for
 * that field's type and skips unknown keys. It builds the result only after the object closes, so
 * every field must have been seen by then. toJson writes the three fields in a fixed order through
 * the same delegate adapters.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkBusinessHoursInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkBusinessHoursInfo>() {
    /**
     * selectName returns an index into this list, so 0, 1 and 2 in fromJson map to name, isActive
     * and businessHours; reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "isActive", "businessHours")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")
    /**
     * Each list element is read and written by whatever adapter the given Moshi instance supplies
     * for NetworkBusinessHours.
     */
    private val listOfNetworkBusinessHoursAdapter: JsonAdapter<List<NetworkBusinessHours>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkBusinessHours::class.java),
        emptySet(),
        "businessHours"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkBusinessHoursInfo)"
    }

    /**
     * Keys may come in any order, and a repeated key keeps its last value. An explicit JSON null
     * throws unexpectedNull at once, while a missing key throws missingProperty after endObject;
     * for example {"name":"A","isActive":true} fails on businessHours.
     */
    override fun fromJson(reader: JsonReader): NetworkBusinessHoursInfo {
        reader.beginObject()
        var name: String? = null
        var isActive: Boolean? = null
        var businessHours: List<NetworkBusinessHours>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "isActive", reader)
                    }
                }
                2 -> businessHours = listOfNetworkBusinessHoursAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("businessHours", "businessHours", reader)
                -1 -> {
                    // On -1 the unmatched name has not been consumed yet, so skipName and then
                    // skipValue are both needed before the loop can read the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkBusinessHoursInfo(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
            businessHours = businessHours ?: throw Util.missingProperty("businessHours", "businessHours", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBusinessHoursInfo?) {
        // A null value cannot be written directly; callers that need nullable output wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("businessHours")
        listOfNetworkBusinessHoursAdapter.toJson(writer, value_.businessHours)
        writer.endObject()
    }
}
