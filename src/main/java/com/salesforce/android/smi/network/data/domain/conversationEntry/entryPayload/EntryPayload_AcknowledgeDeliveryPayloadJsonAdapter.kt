/*
 * Converts EntryPayload.AcknowledgeDeliveryPayload to and from JSON objects with Moshi. fromJson
 * matches each key against options by position and hands each value to a type-specific adapter,
 * rejecting explicit nulls. It then builds the payload, failing if any of the three constructor
 * fields was absent. entryType is optional on input and keeps the payload's own value when
 * missing. toJson writes all four fields in a fixed order and refuses a null payload.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class EntryPayload_AcknowledgeDeliveryPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.AcknowledgeDeliveryPayload>() {
    /**
     * The index of each name here is the case number that selectName yields in fromJson, so
     * reordering these entries means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "acknowledgedConversationEntryIdentifier",
        "acknowledgementTimestamp",
        "entryType"
    )

    /**
     * Shared by both string fields, id and acknowledgedConversationEntryIdentifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Adapter for the primitive long type, used for acknowledgementTimestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        java.lang.Long.TYPE,
        emptySet(),
        "acknowledgementTimestamp"
    )

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
        moshi.adapter(
            ConversationEntryType::class.java,
            emptySet(),
            "entryType"
        )

    override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeDeliveryPayload {
        // Null here means the key has not been seen yet, so after the loop these locals tell
        // missing fields apart from present ones.
        var id: String? = null
        var acknowledgedConversationEntryIdentifier: String? = null
        var acknowledgementTimestamp: Long? = null
        var entryType: ConversationEntryType? = null

        reader.beginObject()

        // Keys may come in any order, and a repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                // An explicit JSON null for any known field fails at once through unexpectedNull
                // instead of being treated as absent.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                1 -> acknowledgedConversationEntryIdentifier =
                    stringAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull(
                            "acknowledgedConversationEntryIdentifier",
                            "acknowledgedConversationEntryIdentifier", reader
                        )
                2 -> acknowledgementTimestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "acknowledgementTimestamp",
                        "acknowledgementTimestamp", reader
                    )
                3 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "entryType",
                        "entryType",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each of the three required fields throws missingProperty if it was never seen. For
        // example, an object holding only id and entryType fails on
        // acknowledgedConversationEntryIdentifier.
        return EntryPayload.AcknowledgeDeliveryPayload(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            acknowledgedConversationEntryIdentifier =
            acknowledgedConversationEntryIdentifier ?: throw Util.missingProperty(
                "acknowledgedConversationEntryIdentifier",
                "acknowledgedConversationEntryIdentifier", reader
            ),
            acknowledgementTimestamp = acknowledgementTimestamp ?: throw Util.missingProperty(
                "acknowledgementTimestamp", "acknowledgementTimestamp", reader
            ),
        ).apply {
            // entryType is not a constructor argument, so it is assigned afterwards. When the key
            // was absent, the value the payload already holds is kept.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EntryPayload.AcknowledgeDeliveryPayload?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output keys follow the order of options, though reading does not depend on key order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("acknowledgedConversationEntryIdentifier")
        stringAdapter.toJson(writer, value_.acknowledgedConversationEntryIdentifier)
        writer.name("acknowledgementTimestamp")
        longAdapter.toJson(writer, value_.acknowledgementTimestamp)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 61 equals the length of the appended text.
        return buildString(61) {
            append("GeneratedJsonAdapter(EntryPayload.AcknowledgeDeliveryPayload)")
        }
    }
}
