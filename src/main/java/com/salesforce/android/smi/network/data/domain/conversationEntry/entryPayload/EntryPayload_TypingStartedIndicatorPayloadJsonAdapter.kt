/*
 * Converts a TypingStartedIndicatorPayload to and from a JSON object with the keys id, timestamp
 * and entryType. fromJson reads the keys in any order and ignores unknown ones. id and timestamp
 * must be present and non-null, and entryType falls back to the object's own value when missing.
 * toJson writes id, timestamp and entryType in that order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class EntryPayload_TypingStartedIndicatorPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.TypingStartedIndicatorPayload>() {
  /**
   * The order of these names sets the indices that selectName returns in fromJson: 0 for id, 1 for
   * timestamp and 2 for entryType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  @Throws(IOException::class)
  override
      fun fromJson(reader: JsonReader): EntryPayload.TypingStartedIndicatorPayload {
    var id: String? = null
    var timestamp: Long? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        // An explicit null timestamp throws unexpectedNull at once; an absent timestamp is
        // reported after the object ends.
        1 -> timestamp = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, whatever its shape, before the loop asks for the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked only after endObject, so a missing one is reported once the
    // whole object has been read.
    return EntryPayload.TypingStartedIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    ).apply {
      // entryType is a settable property outside the constructor, so an absent key leaves the
      // constructor's value in place.
      this.entryType = entryType ?: this.entryType
    }
  }

  @Throws(IOException::class)
  override
      fun toJson(writer: JsonWriter, value_: EntryPayload.TypingStartedIndicatorPayload?) {
    if (value_ == null) {
      // Null cannot be written directly; wrapping with nullSafe() is the route for nullable
      // values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }

  /**
   * 64 is the exact result length: 21 for "GeneratedJsonAdapter(", 42 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(").append("EntryPayload.TypingStartedIndicatorPayload").append(")")
  }
}
