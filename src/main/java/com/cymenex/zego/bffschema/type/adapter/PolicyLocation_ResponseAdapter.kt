/*
 * Converts PolicyLocation between its enum form and a single JSON string, with safeValueOf on the
 * reading side and rawValue on the writing side.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.PolicyLocation

object PolicyLocation_ResponseAdapter : Adapter<PolicyLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PolicyLocation =
      PolicyLocation.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PolicyLocation,
  ) {
    // Writes a bare string value, so any field name must already have been written by the caller.
    writer.value(value.rawValue)
  }
}
