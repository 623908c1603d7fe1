/*
 * Serializes a LookupVehicleFilters input into GraphQL variables JSON by writing its single
 * registrationNumber string field; fromJson always throws, because input objects are only written
 * and never read back.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.LookupVehicleFilters

object LookupVehicleFilters_InputAdapter : Adapter<LookupVehicleFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleFilters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LookupVehicleFilters,
  ) {
    // The StringAdapter call that follows must supply exactly one value for this key.
    writer.name("registrationNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationNumber)
  }
}
