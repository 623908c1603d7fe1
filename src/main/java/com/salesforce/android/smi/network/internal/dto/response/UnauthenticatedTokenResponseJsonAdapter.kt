/*
 * Maps a token response object holding accessToken, refreshToken and lastEventId strings to
 * UnauthenticatedTokenResponse and back. All three values go through one shared String adapter.
 * fromJson accepts keys in any order and ignores extra ones, but then requires all three. toJson
 * writes all three on every call.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnauthenticatedTokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnauthenticatedTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken",
      "lastEventId")

  /**
   * This adapter handles all three fields, so a change to how strings are read affects each token
   * and the event id together.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  public override fun fromJson(reader: JsonReader): UnauthenticatedTokenResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    var lastEventId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 2 follow the order of the names in options. A duplicate key overwrites its
      // earlier value, and any other key is skipped with its value.
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessToken", "accessToken", reader)

        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refreshToken", "refreshToken", reader)

        2 -> lastEventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastEventId",
            "lastEventId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"accessToken":"a","lastEventId":"e"}, the refreshToken check fails. Empty strings pass,
    // because only null or absence is checked.
    return UnauthenticatedTokenResponse(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
        lastEventId = lastEventId ?: throw Util.missingProperty("lastEventId", "lastEventId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UnauthenticatedTokenResponse?) {
    // A null response object throws here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("lastEventId")
    stringAdapter.toJson(writer, value.lastEventId)
    writer.endObject()
  }

  /**
   * The capacity 50 is 21 for "GeneratedJsonAdapter(", 28 for the type name and 1 for ")".
   */
  public override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("UnauthenticatedTokenResponse").append(')') }
}
