/*
 * Converts a routing-result payload to and from a JSON object with Moshi, using one adapter per
 * value type: string, failure type, routing type, estimated wait time, entry type and boolean.
 * fromJson collects each known key into a local nullable and skips unknown keys. After the object
 * closes, it builds the payload from the four required values plus defaults for failureReason and
 * estimatedWaitTime, then copies entryType and isEwtAvailable onto the new object only when they
 * were present. toJson always writes all eight keys, including the defaulted ones, so reading its
 * output back never has to use those defaults.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [RoutingResultPayload] adapter is used to read and write the JSON Payloads.
 */
class EntryPayload_RoutingResultPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoutingResultPayload>() {

    /**
     * The index of each name here is what the when branches in fromJson match on, from 0 for id to
     * 7 for isEwtAvailable; changing this order means renumbering every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "recordId",
        "failureType",
        "routingType",
        "failureReason",
        "estimatedWaitTime",
        "entryType",
        "isEwtAvailable",
    )

    /**
     * One adapter is shared by id, recordId and failureReason.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> = moshi.adapter(
        RoutingFailureType::class.java,
        emptySet(),
        "failureType",
    )

    private val routingTypeAdapter: JsonAdapter<RoutingType> = moshi.adapter(
        RoutingType::class.java,
        emptySet(),
        "routingType",
    )
    private val estimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime> = moshi.adapter(
        EstimatedWaitTime::class.java,
        emptySet(),
        "estimatedWaitTime",
    )

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = moshi.adapter(
        ConversationEntryType::class.java,
        emptySet(),
        "entryType"
    )

    /**
     * isEwtAvailable is read and written through this adapter, but it is not passed to the
     * constructor; fromJson assigns it afterwards.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isEwtAvailable")

    /**
     * Four keys are required, and a payload missing any of them fails with missingProperty.
     * failureReason, estimatedWaitTime, entryType and isEwtAvailable may be left out; a missing or
     * null failureReason reads as empty, as a result that did not fail has none, and a missing or
     * null estimatedWaitTime reads as an empty EstimatedWaitTime, as a result without a wait time
     * has none. A JSON null is rejected for every other key, optional ones too, so a null cannot be
     * sent to clear a value.
     */
    override fun fromJson(reader: JsonReader): RoutingResultPayload {
        var id: String? = null
        var recordId: String? = null
        var failureType: RoutingFailureType? = null
        var routingType: RoutingType? = null
        var failureReason: String? = null
        var estimatedWaitTime: EstimatedWaitTime? = null
        var entryPayloadType: ConversationEntryType? = null
        var isEwtAvailable: Boolean? = null

        reader.beginObject()
        // A key repeated in the object overwrites its earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                1 -> recordId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "recordId",
                    "recordId",
                    reader
                )
                2 -> failureType = routingFailureTypeAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "failureType",
                        "failureType",
                        reader,
                    )
                3 -> routingType = routingTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "routingType",
                    "routingType",
                    reader,
                )
                // Unlike the other keys, these two branches have no null check, so a JSON null
                // leaves the local null and the defaults below take effect.
                4 -> failureReason = stringAdapter.fromJson(reader)
                5 -> estimatedWaitTime = estimatedWaitTimeAdapter.fromJson(reader)
                6 -> entryPayloadType = conversationEntryTypeAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "entryType",
                        "entryType",
                        reader
                    )
                7 -> isEwtAvailable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isEwtAvailable", "isEwtAvailable", reader
                )
                -1 -> {
                    // selectName does not consume an unknown name, so the name and then its full
                    // value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with id "r", recordId "c", failureType and routingType, and no other
        // keys, gives failureReason "" and a default EstimatedWaitTime(), with entryType and
        // isEwtAvailable left as constructed.
        return RoutingResultPayload(
            id = id ?: throw missingProperty("id", "id", reader),
            recordId = recordId ?: throw missingProperty("recordId", "recordId", reader),
            failureType = failureType ?: throw missingProperty(
                "failureType",
                "failureType",
                reader,
            ),
            routingType = routingType ?: throw missingProperty(
                "routingType",
                "routingType",
                reader
            ),
            failureReason = failureReason ?: "",
            estimatedWaitTime = estimatedWaitTime ?: EstimatedWaitTime(),
        ).apply {
            // If a key was absent, the elvis operator keeps the value the object already holds
            // rather than clearing it.
            entryType = entryPayloadType ?: entryType
            // Here too, a missing isEwtAvailable key keeps the constructed value; a present one,
            // true or false, replaces it.
            this.isEwtAvailable = isEwtAvailable ?: this.isEwtAvailable
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoutingResultPayload?) {
        // Only non-null payloads can be written; a nullable value must go through the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("recordId")
        stringAdapter.toJson(writer, value_.recordId)
        writer.name("failureType")
        routingFailureTypeAdapter.toJson(writer, value_.failureType)
        writer.name("routingType")
        routingTypeAdapter.toJson(writer, value_.routingType)
        // failureReason and estimatedWaitTime are written even when they hold the defaults, so an
        // empty reason is written as "" rather than omitted.
        writer.name("failureReason")
        stringAdapter.toJson(writer, value_.failureReason)
        writer.name("estimatedWaitTime")
        estimatedWaitTimeAdapter.toJson(writer, value_.estimatedWaitTime)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.name("isEwtAvailable")
        // isEwtAvailable is written last, after entryType, and always as a JSON boolean.
        booleanAdapter.toJson(writer, value_.isEwtAvailable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.RoutingResultPayload)"
}
