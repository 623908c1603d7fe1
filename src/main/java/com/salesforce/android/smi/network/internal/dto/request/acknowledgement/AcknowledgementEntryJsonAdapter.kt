/*
 * Converts AcknowledgementEntry to and from a JSON object that holds just conversationEntryId.
 * Reading takes that key and skips unknown keys. It always builds the entry with a null
 * conversationId, because the transient field has no JSON source.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AcknowledgementEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcknowledgementEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversationEntryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conversationEntryId")

  @Volatile
  private var constructorRef: Constructor<AcknowledgementEntry>? = null

  override fun fromJson(reader: JsonReader): AcknowledgementEntry {
    var conversationEntryId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          conversationEntryId = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here and names the key, while an absent key is caught only
          // after the object closes.
          if (conversationEntryId == null) {
            throw Util.unexpectedNull("conversationEntryId", "conversationEntryId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty; if the key appears more than once, the last value
    // wins.
    return AcknowledgementEntry(
        conversationEntryId = conversationEntryId ?: throw
            Util.missingProperty("conversationEntryId", "conversationEntryId", reader),
        conversationId = null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AcknowledgementEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes only conversationEntryId, so a round trip drops any conversationId the caller had
    // set.
    writer.beginObject()
    writer.name("conversationEntryId")
    stringAdapter.toJson(writer, value_.conversationEntryId)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AcknowledgementEntry").append(')')
    }
}
