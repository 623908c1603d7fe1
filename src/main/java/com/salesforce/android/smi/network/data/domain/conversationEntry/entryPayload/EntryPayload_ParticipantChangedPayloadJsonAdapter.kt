/*
 * Converts a participant-changed payload, which holds an id and a list of participant change
 * entries, to and from a JSON object with Moshi. The list is read and written by a Moshi adapter
 * for List of ParticipantChangedEntry, so each element goes through whatever adapter Moshi has for
 * that entry type. fromJson stores each known key in a local nullable, ignores unknown keys, and
 * after the object closes requires both id and entries. entryType is applied to the built object
 * afterwards, and toJson writes all three keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ParticipantChangedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [ParticipantChangedPayload] adapter is used to read and write the JSON Payloads.
 */
class EntryPayload_ParticipantChangedPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParticipantChangedPayload>() {

    /**
     * The when branches in fromJson depend on this order: id is 0, entries is 1 and entryType is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "entries",
        "entryType",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * The parameterized type lets Moshi look up an adapter for the whole list rather than for a
     * raw List.
     */
    private val listOfParticipantChangedEntryAdapter: JsonAdapter<List<ParticipantChangedEntry>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ParticipantChangedEntry::class.java),
            emptySet(),
            "entries",
        )

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = moshi.adapter(
        ConversationEntryType::class.java,
        emptySet(),
        "entryType",
    )

    override fun fromJson(reader: JsonReader): ParticipantChangedPayload {
        var id: String? = null
        var entries: List<ParticipantChangedEntry>? = null
        var entryPayloadType: ConversationEntryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                // A JSON null for entries is rejected, but an empty array [] is accepted and gives
                // an empty list.
                1 -> entries = listOfParticipantChangedEntryAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "entries",
                        "entries",
                        reader,
                    )
                2 -> entryPayloadType = conversationEntryTypeAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "entryType",
                        "entryType",
                        reader
                    )
                -1 -> {
                    // selectName leaves the unknown name unread, so the name is skipped first and
                    // then its value, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both id and entries are required; for example, {"id":"p1"} alone ends here with a
        // missing-property exception naming entries.
        return ParticipantChangedPayload(
            id = id ?: throw missingProperty("id", "id", reader),
            entries = entries ?: throw missingProperty("entries", "entries", reader)
        ).apply {
            // An absent entryType key leaves the value the payload was constructed with instead of
            // setting it to null.
            this.entryType = entryPayloadType ?: entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParticipantChangedPayload?) {
        // A null payload cannot be written directly; nullable values need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("entries")
        // The list is written in its stored order, so reading the output back keeps the order of
        // the entries.
        listOfParticipantChangedEntryAdapter.toJson(writer, value_.entries)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.ParticipantChangedPayload)"
}
