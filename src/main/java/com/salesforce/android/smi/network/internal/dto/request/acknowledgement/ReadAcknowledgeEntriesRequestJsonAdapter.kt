/*
 * Converts ReadAcknowledgeEntriesRequest to and from a JSON object with one key,
 * conversationEntryId. It mirrors the parent's adapter but constructs the subclass. Unknown keys
 * are skipped, and conversationId is never read or written, so it is null on every decoded
 * instance.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReadAcknowledgeEntriesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReadAcknowledgeEntriesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversationEntryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conversationEntryId")

  @Volatile
  private var constructorRef: Constructor<ReadAcknowledgeEntriesRequest>? = null

  override fun fromJson(reader: JsonReader): ReadAcknowledgeEntriesRequest {
    var conversationEntryId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          conversationEntryId = stringAdapter.fromJson(reader)
          // A JSON null for the key throws unexpectedNull at once, before the rest of the object
          // is read.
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
    // A missing key throws missingProperty after endObject; with duplicate keys the last value is
    // kept.
    return ReadAcknowledgeEntriesRequest(
        conversationEntryId = conversationEntryId ?: throw
            Util.missingProperty("conversationEntryId", "conversationEntryId", reader),
        conversationId = null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReadAcknowledgeEntriesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output matches what AcknowledgementEntryJsonAdapter writes, so either adapter emits the
    // same JSON for this type.
    writer.beginObject()
    writer.name("conversationEntryId")
    stringAdapter.toJson(writer, value_.conversationEntryId)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ReadAcknowledgeEntriesRequest").append(')')
    }
}
