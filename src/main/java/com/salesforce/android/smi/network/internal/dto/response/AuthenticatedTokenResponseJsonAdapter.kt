/*
 * Converts AuthenticatedTokenResponse to and from a JSON object with the keys "accessToken" and
 * "lastEventId", using Moshi. fromJson collects both strings in any order and skips unknown keys.
 * It throws JsonDataException if either value is null or absent. toJson writes both keys in a
 * fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenticatedTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenticatedTokenResponse>() {
  /**
   * Index 0 is "accessToken" and index 1 is "lastEventId", the values that the when in fromJson
   * matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "lastEventId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  override fun toString(): String = "GeneratedJsonAdapter(AuthenticatedTokenResponse)"

  override fun fromJson(reader: JsonReader): AuthenticatedTokenResponse {
    // A null here after the loop marks a key that never appeared, which missingProperty then
    // reports.
    var accessToken: String? = null
    var lastEventId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
        1 -> lastEventId = stringAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("lastEventId", "lastEventId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run only after endObject, so an object like {"accessToken":"a"} is read whole
    // before failing on lastEventId.
    return AuthenticatedTokenResponse(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        lastEventId = lastEventId ?: throw Util.missingProperty("lastEventId", "lastEventId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthenticatedTokenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("lastEventId")
    stringAdapter.toJson(writer, value.lastEventId)
    writer.endObject()
  }
}
