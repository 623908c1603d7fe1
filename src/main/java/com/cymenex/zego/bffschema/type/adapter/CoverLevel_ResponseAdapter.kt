/*
 * Converts the CoverLevel enum to and from its JSON string: fromJson hands the read text to
 * safeValueOf and toJson writes back rawValue, keeping one string form for both directions.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.CoverLevel

object CoverLevel_ResponseAdapter : Adapter<CoverLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverLevel =
      CoverLevel.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoverLevel,
  ) {
    writer.value(value.rawValue)
  }
}
