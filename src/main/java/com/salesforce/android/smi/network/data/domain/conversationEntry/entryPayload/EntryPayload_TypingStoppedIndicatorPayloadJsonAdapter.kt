/*
 * Converts a TypingStoppedIndicatorPayload to and from a JSON object with the keys id, timestamp
 * and entryType. Parsing accepts the keys in any order and drops unknown ones. It insists on a
 * non-null id and timestamp and keeps the object's own entryType when the key is absent.
 * Serialising always writes the three keys in the same order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class EntryPayload_TypingStoppedIndicatorPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.TypingStoppedIndicatorPayload>() {
  /**
   * selectName matches each incoming key against this list, and its position (0, 1 or 2) picks the
   * branch below; any unlisted key gives -1.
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
      fun fromJson(reader: JsonReader): EntryPayload.TypingStoppedIndicatorPayload {
    var id: String? = null
    var timestamp: Long? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        // A repeated timestamp key overwrites the earlier one, and a null value throws
        // unexpectedNull.
        1 -> timestamp = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skip calls are needed: skipName drops the unknown key, and skipValue drops its
          // value, including any nested content.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"timestamp":5} the missing id throws missingProperty naming id, and nothing is
    // constructed.
    return EntryPayload.TypingStoppedIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    ).apply {
      // A null local means entryType was not in the JSON, so the property keeps its
      // constructor-assigned value.
      this.entryType = entryType ?: this.entryType
    }
  }

  @Throws(IOException::class)
  override
      fun toJson(writer: JsonWriter, value_: EntryPayload.TypingStoppedIndicatorPayload?) {
    // Null is rejected; callers needing null output use nullSafe().
    if (value_ == null) {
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
   * 64 = 21 for "GeneratedJsonAdapter(" + 42 for the type name + 1 for the closing parenthesis,
   * the exact length of the string.
   */
  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(").append("EntryPayload.TypingStoppedIndicatorPayload").append(")")
  }
}
