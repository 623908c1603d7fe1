/*
 * Converts DeliveryAcknowledgeEntriesRequest to and from a JSON object whose single key, acks,
 * holds an array. Each array element is handled by the AcknowledgementEntry adapter that Moshi
 * supplies for List<AcknowledgementEntry>. Element rules, such as the required
 * conversationEntryId, therefore apply to every item.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeliveryAcknowledgeEntriesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryAcknowledgeEntriesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("acks")

  private val listOfAcknowledgementEntryAdapter: JsonAdapter<List<AcknowledgementEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AcknowledgementEntry::class.java),
      emptySet(), "acks")

  @Volatile
  private var constructorRef: Constructor<DeliveryAcknowledgeEntriesRequest>? = null

  override fun fromJson(reader: JsonReader): DeliveryAcknowledgeEntriesRequest {
    var acks: List<AcknowledgementEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null acks value fails at once; an empty array is accepted and yields an empty list.
          acks = listOfAcknowledgementEntryAdapter.fromJson(reader)
          if (acks == null) {
            throw Util.unexpectedNull("acks", "acks", reader)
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
    // A missing acks key throws missingProperty, and conversationId is always null after reading.
    return DeliveryAcknowledgeEntriesRequest(
        acks = acks ?: throw Util.missingProperty("acks", "acks", reader),
        conversationId = null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryAcknowledgeEntriesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acks")
    // Elements are written through the element type's adapter, so each becomes an object holding
    // only conversationEntryId.
    listOfAcknowledgementEntryAdapter.toJson(writer, value_.acks)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("DeliveryAcknowledgeEntriesRequest")
      append(')')
    }
}
