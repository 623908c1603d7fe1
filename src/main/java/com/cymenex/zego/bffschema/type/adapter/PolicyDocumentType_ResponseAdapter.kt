/*
 * Carries PolicyDocumentType across the JSON boundary as a bare string, reading it through
 * safeValueOf and writing it back as rawValue.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.PolicyDocumentType

object PolicyDocumentType_ResponseAdapter : Adapter<PolicyDocumentType> {
  /**
   * The !! turns a JSON null into a NullPointerException rather than a null enum.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PolicyDocumentType =
      PolicyDocumentType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PolicyDocumentType,
  ) {
    writer.value(value.rawValue)
  }
}
