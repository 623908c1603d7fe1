/*
 * Writes a LookupVehicleInput as a JSON object whose filter key holds the nested filters, handing
 * their fields to LookupVehicleFilters_InputAdapter; fromJson always throws, since input types are
 * write-only.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.type.LookupVehicleInput

object LookupVehicleInput_InputAdapter : Adapter<LookupVehicleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LookupVehicleInput,
  ) {
    writer.name("filter")
    // obj() wraps the delegate so that registrationNumber sits inside its own braces instead of
    // beside filter.
    LookupVehicleFilters_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
