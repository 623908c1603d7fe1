/*
 * Writes an address input as JSON request fields: city, postalCode and line1 always as plain
 * strings, and line2 only when it was set; parsing one is refused.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.AddressInput

object AddressInput_InputAdapter : Adapter<AddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressInput,
  ) {
    writer.name("city")
    // StringAdapter takes a non-null String, so these three fields must always be set.
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("postalCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    writer.name("line1")
    StringAdapter.toJson(writer, customScalarAdapters, value.line1)
    // An Absent line2 leaves the key out entirely, while Present(null) still writes "line2": null
    // via NullableStringAdapter, so unset and explicitly null stay distinct in the output.
    if (value.line2 is Optional.Present) {
      writer.name("line2")
      PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, value.line2)
    }
  }
}
