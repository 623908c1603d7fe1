/*
 * Maps a TypingIndicatorPayload to and from a JSON object with the keys id, startedTimestamp and
 * entryType. Reading takes the keys in any order and skips unknown ones. It needs id and
 * startedTimestamp to be present and non-null, while entryType may be left out. Writing emits all
 * three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class EntryPayload_TypingIndicatorPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.TypingIndicatorPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "startedTimestamp",
      "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The adapter is requested for the primitive long type, so startedTimestamp is read and written
   * as a JSON number.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startedTimestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): EntryPayload.TypingIndicatorPayload {
    var id: String? = null
    var startedTimestamp: Long? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one, because each branch
      // assigns unconditionally.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> startedTimestamp = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("startedTimestamp", "startedTimestamp", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, so that an unknown key with a nested value
          // does not leave the reader partway through it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id or startedTimestamp throws missingProperty here, and no payload is built.
    return EntryPayload.TypingIndicatorPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startedTimestamp = startedTimestamp ?: throw Util.missingProperty("startedTimestamp",
            "startedTimestamp", reader)
    ).apply {
      // When entryType was never read, this keeps the value the constructor gave the property.
      this.entryType = entryType ?: this.entryType
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingIndicatorPayload?) {
    if (value_ == null) {
      // A null payload is refused; a caller that needs null output must wrap this adapter with
      // nullSafe(), as the message states.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("startedTimestamp")
    longAdapter.toJson(writer, value_.startedTimestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }

  /**
   * 57 is the exact result length: 21 for "GeneratedJsonAdapter(", 35 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("EntryPayload.TypingIndicatorPayload").append(")")
  }
}
