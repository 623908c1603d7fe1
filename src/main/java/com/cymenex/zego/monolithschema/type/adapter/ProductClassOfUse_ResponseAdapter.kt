/*
 * Reads and writes ProductClassOfUse as a JSON string: fromJson passes the raw string to
 * safeValueOf, and toJson writes the constant's rawValue.
 */
package com.cymenex.zego.monolithschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.monolithschema.type.ProductClassOfUse

object ProductClassOfUse_ResponseAdapter : Adapter<ProductClassOfUse> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductClassOfUse {
    val rawValue = reader.nextString()
    // Non-null assertion: a JSON null here throws NullPointerException instead of producing a
    // value.
    return ProductClassOfUse.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductClassOfUse
  ) {
    writer.value(value.rawValue)
  }
}
