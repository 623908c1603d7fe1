/*
 * Serialises ProductSubjectType as a plain JSON string, decoding through safeValueOf and encoding
 * through rawValue; the customScalarAdapters argument is used in neither direction.
 */
package com.cymenex.zego.monolithschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.monolithschema.type.ProductSubjectType

object ProductSubjectType_ResponseAdapter : Adapter<ProductSubjectType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSubjectType {
    val rawValue = reader.nextString()
    // nextString can yield null for a JSON null, and the !! turns that into a
    // NullPointerException.
    return ProductSubjectType.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSubjectType
  ) {
    writer.value(value.rawValue)
  }
}
