/*
 * Converts a conversation-entry event JSON object to and from ConversationEntryEventResponse.
 * fromJson matches each key against a fixed name table and hands the value to a child adapter
 * obtained once from the Moshi instance: String, UUID, or the nested entry-payload adapter. It
 * builds the result only after the closing brace. toJson writes the four properties back under the
 * same keys. Input keys may come in any order, but output order is fixed.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class ConversationEntryEventResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConversationEntryEventResponse>() {
  /**
   * Each name's position is the index that the when branches in fromJson match on. Reordering
   * these names without changing those branches would bind values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelPlatformKey",
      "conversationId", "channelType", "conversationEntry")

  /**
   * This one String adapter reads and writes both channelPlatformKey and channelType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelPlatformKey")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "conversationId")

  private val conversationEntrySerializedPayloadResponseAdapter:
      JsonAdapter<ConversationEntrySerializedPayloadResponse> =
      moshi.adapter(ConversationEntrySerializedPayloadResponse::class.java, emptySet(),
      "conversationEntry")

  public override fun fromJson(reader: JsonReader): ConversationEntryEventResponse {
    // The locals start as null, so after the loop a null means the key never appeared. A repeated
    // key simply overwrites the earlier value.
    var channelPlatformKey: String? = null
    var conversationId: UUID? = null
    var channelType: String? = null
    var conversationEntry: ConversationEntrySerializedPayloadResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known key, or -1 for any other key. For -1, the name and
      // its whole value are skipped, including nested objects.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here at once, so it is never reported later as a
        // missing property.
        0 -> channelPlatformKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channelPlatformKey", "channelPlatformKey", reader)

        1 -> conversationId = uuidAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversationId", "conversationId", reader)

        2 -> channelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelType",
            "channelType", reader)

        3 -> conversationEntry =
            conversationEntrySerializedPayloadResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("conversationEntry", "conversationEntry", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order. For {"channelType":"web","extra":1}, the
    // extra key is skipped and the error names channelPlatformKey first.
    return ConversationEntryEventResponse(
        channelPlatformKey = channelPlatformKey ?: throw Util.missingProperty("channelPlatformKey",
            "channelPlatformKey", reader),
        conversationId = conversationId ?: throw Util.missingProperty("conversationId",
            "conversationId", reader),
        channelType = channelType ?: throw Util.missingProperty("channelType", "channelType",
            reader),
        conversationEntry = conversationEntry ?: throw Util.missingProperty("conversationEntry",
            "conversationEntry", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConversationEntryEventResponse?) {
    // A null value is never written as JSON null. A caller that needs that must wrap the adapter
    // with nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelPlatformKey")
    stringAdapter.toJson(writer, value.channelPlatformKey)
    writer.name("conversationId")
    uuidAdapter.toJson(writer, value.conversationId)
    writer.name("channelType")
    stringAdapter.toJson(writer, value.channelType)
    writer.name("conversationEntry")
    conversationEntrySerializedPayloadResponseAdapter.toJson(writer, value.conversationEntry)
    writer.endObject()
  }

  /**
   * The capacity 52 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 30 for the
   * type name and 1 for ")".
   */
  public override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("ConversationEntryEventResponse")
        .append(')')
  }
}
