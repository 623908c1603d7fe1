/*
 * Converts FileEntryRequest to and from a JSON object with seven named fields, two of which, id
 * and fileId, are required strings. The nested adapters are looked up once from the Moshi
 * instance. fromJson reads keys in any order, skips unknown ones and clears one mask bit for each
 * optional field it sees. The mask then picks between the primary constructor and a cached
 * reflective call to the Kotlin default-argument constructor. toJson writes every field in
 * declaration order.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FileEntryRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileEntryRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fileId",
      "channelAddressIdentifier", "message", "inReplyToMessageId", "routingAttributes",
      "isNewMessagingSession")

  /**
   * Shared by id and fileId; a JSON null for either throws unexpectedNull instead of producing a
   * null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "channelAddressIdentifier")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java,
          Any::class.java), emptySet(), "routingAttributes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

  /**
   * Looked up on the first use of the default-argument path and reused after that; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FileEntryRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FileEntryRequest").append(')') }

  override fun fromJson(reader: JsonReader): FileEntryRequest {
    var id: String? = null
    var fileId: String? = null
    var channelAddressIdentifier: String? = null
    var message: String? = null
    var inReplyToMessageId: String? = null
    var routingAttributes: Map<String, Any>? = null
    var isNewMessagingSession: Boolean? = null
    // Bits 2 through 6 track channelAddressIdentifier, message, inReplyToMessageId,
    // routingAttributes and isNewMessagingSession. Bits 0 and 1 belong to the required fields and
    // are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, and an optional
      // field's bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          fileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId", "fileId",
              reader)
        }
        2 -> {
          channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          inReplyToMessageId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested objects or arrays, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has only bits 0, 1 and 7 set, meaning all five optional fields were present. If
    // message was absent, bit 3 stays set, giving 0xffffff8b, and the reflective path lets the
    // constructor supply message's default.
    if (mask0 == 0xffffff83.toInt()) {
      return FileEntryRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fileId = fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
        channelAddressIdentifier = channelAddressIdentifier,
        message = message,
        inReplyToMessageId = inReplyToMessageId,
        routingAttributes = routingAttributes,
        isNewMessagingSession = isNewMessagingSession
      )
    } else {
      val localConstructor: Constructor<FileEntryRequest> = this.constructorRef ?:
          FileEntryRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Map::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The two trailing arguments are the mask and a null marker, both required by the
      // default-argument constructor's signature.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
          channelAddressIdentifier,
          message,
          inReplyToMessageId,
          routingAttributes,
          isNewMessagingSession,
          mask0,
          null
      )
    }
  }

  /**
   * Writes a name for every field even when its value is null; whether that pair appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FileEntryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("fileId")
    stringAdapter.toJson(writer, value_.fileId)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("inReplyToMessageId")
    nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
    writer.name("isNewMessagingSession")
    nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
    writer.endObject()
  }
}
