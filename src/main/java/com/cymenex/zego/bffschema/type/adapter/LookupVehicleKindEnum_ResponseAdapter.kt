/*
 * Converts LookupVehicleKindEnum values to and from their raw JSON strings: fromJson reads a
 * string and maps it with safeValueOf, while toJson writes rawValue back out.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.LookupVehicleKindEnum

object LookupVehicleKindEnum_ResponseAdapter : Adapter<LookupVehicleKindEnum> {
  /**
   * A JSON null makes the !! throw NullPointerException before any mapping happens.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleKindEnum =
      LookupVehicleKindEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LookupVehicleKindEnum,
  ) {
    writer.value(value.rawValue)
  }
}
