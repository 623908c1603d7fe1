/*
 * Reads and writes TypingStartedIndicatorRequest as a JSON object with the keys id and entryType,
 * handing each value to an adapter obtained from Moshi. Reading collects the known keys and skips
 * any others. It also records in a bit mask which constructor parameters were seen, and that mask
 * decides whether the plain constructor can be called or the defaults constructor must be looked
 * up by reflection. Writing emits both keys and never conversationId.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class TypingStartedIndicatorRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TypingStartedIndicatorRequest>() {
  /**
   * Key order matters: selectName returns 0 for id and 1 for entryType, and the when branches
   * below depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val entryTypeAdapter: JsonAdapter<TypingStartedIndicatorRequest.EntryType> =
      moshi.adapter(TypingStartedIndicatorRequest.EntryType::class.java, emptySet(), "entryType")

  @Volatile
  private var constructorRef: Constructor<TypingStartedIndicatorRequest>? = null

  override fun fromJson(reader: JsonReader): TypingStartedIndicatorRequest {
    var id: String? = null
    var entryType: TypingStartedIndicatorRequest.EntryType? = null
    // A set bit means the parameter at that position takes its default: bit 0 is conversationId,
    // bit 1 is id and bit 2 is entryType. Starting at -1 means every parameter defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
          entryType = entryTypeAdapter.fromJson(reader)
          if (entryType == null) {
            throw Util.unexpectedNull("entryType", "entryType", reader)
          }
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
    // When both keys were seen, bits 1 and 2 are cleared from -1, which leaves 0xfffffff9 with
    // only bit 0 (conversationId) still defaulting.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are non-null, we can invoke the constructor directly.
      return TypingStartedIndicatorRequest(
          id = id as String,
          entryType = entryType as TypingStartedIndicatorRequest.EntryType
      )
    } else {
      // We have at least one absent value so we need to use the constructor with DefaultConstructorMarker last parameter.
      val localConstructor: Constructor<TypingStartedIndicatorRequest> =
          this.constructorRef ?: TypingStartedIndicatorRequest::class.java.getDeclaredConstructor(UUID::class.java,
          String::class.java, TypingStartedIndicatorRequest.EntryType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only id gives mask 0xfffffffd, so bit 2 stays set and entryType falls
      // back to TypingStartedIndicator. The reflective lookup is cached in constructorRef after
      // its first use.
      return localConstructor.newInstance(
          null, // conversationId
          id,
          entryType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TypingStartedIndicatorRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("entryType")
    entryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TypingStartedIndicatorRequest")
      append(')')
    }
}
