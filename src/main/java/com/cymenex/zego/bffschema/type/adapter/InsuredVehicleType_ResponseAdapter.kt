/*
 * Maps InsuredVehicleType to and from its JSON string form, using safeValueOf when reading and
 * rawValue when writing, so the same text is used both ways.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.InsuredVehicleType

object InsuredVehicleType_ResponseAdapter : Adapter<InsuredVehicleType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuredVehicleType =
      InsuredVehicleType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsuredVehicleType,
  ) {
    // Emits rawValue as a single JSON string value.
    writer.value(value.rawValue)
  }
}
