/*
 * Translates SteeringKindEnum to and from a JSON string, feeding the read text to safeValueOf and
 * writing rawValue on output.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.SteeringKindEnum

object SteeringKindEnum_ResponseAdapter : Adapter<SteeringKindEnum> {
  /**
   * Because of the !!, a null where the enum is expected throws NullPointerException instead of
   * returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SteeringKindEnum =
      SteeringKindEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SteeringKindEnum,
  ) {
    writer.value(value.rawValue)
  }
}
