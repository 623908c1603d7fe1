/*
 * Maps a GraphQL enum between its JSON string and DocumentType: reading passes the next string to
 * safeValueOf, and writing emits the constant's rawValue.
 */
package com.cymenex.zego.monolithschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.monolithschema.type.DocumentType

object DocumentType_ResponseAdapter : Adapter<DocumentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentType {
    val rawValue = reader.nextString()
    // A JSON null makes the non-null assertion throw NullPointerException before any lookup.
    return DocumentType.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentType
  ) {
    writer.value(value.rawValue)
  }
}
