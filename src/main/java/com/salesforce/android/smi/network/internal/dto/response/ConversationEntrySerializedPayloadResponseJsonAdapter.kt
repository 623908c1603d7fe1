/*
 * Reads and writes the serialized payload of a conversation entry: sender, display name, entry
 * type, identifier, payload text and two timestamps. fromJson gathers each key into a nullable
 * local and delegates nested values to CoreParticipant and ConversationEntryType adapters from the
 * Moshi instance. It constructs the object only once the whole JSON object is read. toJson emits
 * all seven keys in a fixed order. Two JSON keys differ from the property names: "entryPayload"
 * fills payload and "transcriptedTimestamp" fills timestamp, and both directions keep this
 * mapping.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConversationEntrySerializedPayloadResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConversationEntrySerializedPayloadResponse>() {
  @Volatile
  private var constructorRef: Constructor<ConversationEntrySerializedPayloadResponse>? = null

  /**
   * The position of each name must match the when indexes 0 to 6 in fromJson. For example,
   * "transcriptedTimestamp" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("senderDisplayName", "sender",
      "entryPayload", "entryType", "identifier", "clientTimestamp", "transcriptedTimestamp")

  /**
   * One String adapter serves senderDisplayName, entryPayload and identifier alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderDisplayName")

  private val coreParticipantAdapter: JsonAdapter<CoreParticipant> =
      moshi.adapter(CoreParticipant::class.java, emptySet(), "sender")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * This is the primitive long adapter, shared by both timestamp keys.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "clientTimestamp")

  public override fun fromJson(reader: JsonReader): ConversationEntrySerializedPayloadResponse {
    var senderDisplayName: String? = null
    var sender: CoreParticipant? = null
    var entryPayload: String? = null
    var entryType: ConversationEntryType? = null
    var identifier: String? = null
    var clientTimestamp: Long? = null
    // This local holds the value of the "transcriptedTimestamp" key and is passed to the timestamp
    // property.
    var timestamp: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys and their values are skipped, so extra fields in the response do not fail the
      // parse. A later duplicate of a known key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> senderDisplayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("senderDisplayName", "senderDisplayName", reader)

        1 -> sender = coreParticipantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender",
            "sender", reader)

        // The error names the property "payload" first and the JSON key "entryPayload" second, so
        // the message points to both.
        2 -> entryPayload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "entryPayload", reader)

        3 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entryType", "entryType", reader)

        4 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)

        // Timestamps are read as JSON numbers into Long values, and a null is rejected rather than
        // treated as absent.
        5 -> clientTimestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientTimestamp", "clientTimestamp", reader)

        6 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "transcriptedTimestamp", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven values are required, and the first absent one in this order is reported. For
    // example, an object holding only sender and entryType fails on senderDisplayName.
    return ConversationEntrySerializedPayloadResponse(
        senderDisplayName = senderDisplayName ?: throw Util.missingProperty("senderDisplayName",
            "senderDisplayName", reader),
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        payload = entryPayload ?: throw Util.missingProperty("payload", "entryPayload", reader),
        entryType = entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        clientTimestamp = clientTimestamp ?: throw
            Util.missingProperty("clientTimestamp", "clientTimestamp", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "transcriptedTimestamp",
            reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: ConversationEntrySerializedPayloadResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("senderDisplayName")
    stringAdapter.toJson(writer, value.senderDisplayName)
    writer.name("sender")
    coreParticipantAdapter.toJson(writer, value.sender)
    // Writing under the JSON key rather than the property name lets the output be read back by
    // fromJson.
    writer.name("entryPayload")
    stringAdapter.toJson(writer, value.payload)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value.entryType)
    writer.name("identifier")
    stringAdapter.toJson(writer, value.identifier)
    writer.name("clientTimestamp")
    longAdapter.toJson(writer, value.clientTimestamp)
    // The timestamp property goes out as "transcriptedTimestamp", mirroring index 6 on input.
    writer.name("transcriptedTimestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  /**
   * The capacity 64 is 21 for "GeneratedJsonAdapter(", 42 for the type name and 1 for ")".
   */
  public override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(").append("ConversationEntrySerializedPayloadResponse")
        .append(')')
  }
}
