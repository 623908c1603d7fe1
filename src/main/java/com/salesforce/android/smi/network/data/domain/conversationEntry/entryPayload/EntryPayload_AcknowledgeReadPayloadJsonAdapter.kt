/*
 * Converts an acknowledge-read payload to and from a JSON object with Moshi, building one adapter
 * per value type in the constructor and reusing it in both directions. fromJson collects each
 * known key into a local nullable and skips unknown keys. It builds the payload only after the
 * object is closed, so it fails on a JSON null for any key and on an absent id, acknowledged entry
 * identifier or timestamp. entryType is not a constructor argument: it is assigned to the built
 * object afterwards, and toJson writes it out along with the other three keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.AcknowledgeReadPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [AcknowledgeReadPayload] adapter is used to read and write the JSON Payloads.
 */
class EntryPayload_AcknowledgeReadPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcknowledgeReadPayload>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson use 0 for id through 3 for entryType; reordering or inserting a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "acknowledgedConversationEntryIdentifier",
        "acknowledgementTimestamp",
        "entryType",
    )

    /**
     * One adapter serves both string keys, id and acknowledgedConversationEntryIdentifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "acknowledgementTimestamp",
    )

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = moshi.adapter(
        ConversationEntryType::class.java,
        emptySet(),
        "entryType",
    )

    override fun fromJson(reader: JsonReader): AcknowledgeReadPayload {
        var id: String? = null
        var acknowledgedConversationEntryIdentifier: String? = null
        var acknowledgementTimestamp: Long? = null
        var entryPayloadType: ConversationEntryType? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                1 -> acknowledgedConversationEntryIdentifier = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "acknowledgedConversationEntryIdentifier",
                        "acknowledgedConversationEntryIdentifier",
                        reader,
                    )
                2 -> acknowledgementTimestamp = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "acknowledgementTimestamp",
                    "acknowledgementTimestamp",
                    reader,
                )
                3 -> entryPayloadType = conversationEntryTypeAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "entryType",
                        "entryType",
                        reader
                    )
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its whole value must be skipped before the next key; for
                    // example, "extra":{"a":[1,2]} is passed over entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example:
        // {"id":"a","acknowledgedConversationEntryIdentifier":"b","acknowledgementTimestamp":17}
        // gives a payload with id a, identifier b and timestamp 17, and its entryType stays at
        // whatever value construction gave it.
        return AcknowledgeReadPayload(
            id = id ?: throw missingProperty("id", "id", reader),
            acknowledgedConversationEntryIdentifier = acknowledgedConversationEntryIdentifier
                ?: throw missingProperty(
                    "acknowledgedConversationEntryIdentifier",
                    "acknowledgedConversationEntryIdentifier",
                    reader
                ),
            acknowledgementTimestamp = acknowledgementTimestamp ?: throw missingProperty(
                "acknowledgementTimestamp",
                "acknowledgementTimestamp",
                reader
            ),
        ).apply {
            // When the key was absent, the right-hand side keeps the entryType already set on the
            // new object instead of clearing it.
            entryType = entryPayloadType ?: entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: AcknowledgeReadPayload?) {
        // This adapter writes only non-null payloads; a caller holding a nullable value must use
        // the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All four keys are written every time, in a fixed order, so fromJson reads the output
        // back to the same id, identifier, timestamp and entryType.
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

    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.AcknowledgeReadPayload)"
}
