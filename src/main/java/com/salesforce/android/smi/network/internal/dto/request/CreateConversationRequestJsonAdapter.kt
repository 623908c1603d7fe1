/*
 * Converts CreateConversationRequest to and from a JSON object with three named fields, each
 * handled by a nested adapter looked up once from the Moshi instance at construction. While
 * reading, fromJson clears one mask bit for each optional field it meets. When both optional
 * fields were present, it calls the primary constructor. Otherwise it calls, through reflection,
 * the Kotlin default-argument constructor cached in constructorRef, so absent fields take their
 * declared defaults. toJson writes all three names in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class CreateConversationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateConversationRequest>() {
  /**
   * The order matters: selectName returns the index of the matched name, and the when branches in
   * fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId",
      "channelAddressIdentifier", "routingAttributes")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "conversationId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "channelAddressIdentifier")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java,
          Any::class.java), emptySet(), "routingAttributes")

  /**
   * Caches the reflective constructor; if two threads each look it up, whichever write lands last
   * is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CreateConversationRequest>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateConversationRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateConversationRequest {
    var conversationId: UUID? = null
    var channelAddressIdentifier: String? = null
    var routingAttributes: Map<String, Any>? = null
    // All bits start set. Bit 1 tracks channelAddressIdentifier and bit 2 tracks
    // routingAttributes, and a bit left set tells the default-argument constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, while an absent key is reported later as a
          // missing property.
          conversationId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationId",
              "conversationId", reader)
        }
        1 -> {
          channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means bits 1 and 2 were both cleared. For example, JSON with only conversationId
    // and routingAttributes leaves mask0 at 0xfffffffb, so the reflective path runs and
    // channelAddressIdentifier gets its default null.
    if (mask0 == 0xfffffff9.toInt()) {
      return CreateConversationRequest(
        conversationId = conversationId ?: throw Util.missingProperty("conversationId",
            "conversationId", reader),
        channelAddressIdentifier = channelAddressIdentifier,
        routingAttributes = routingAttributes
      )
    } else {
      val localConstructor: Constructor<CreateConversationRequest> = this.constructorRef ?:
          CreateConversationRequest::class.java.getDeclaredConstructor(UUID::class.java,
          String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
          channelAddressIdentifier,
          routingAttributes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateConversationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationId")
    uUIDAdapter.toJson(writer, value_.conversationId)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
    writer.endObject()
  }
}
