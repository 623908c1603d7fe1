/*
 * Reads and writes OwnerTypeEnum as a plain JSON string: fromJson passes the read text to
 * safeValueOf, and toJson emits rawValue.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.OwnerTypeEnum

object OwnerTypeEnum_ResponseAdapter : Adapter<OwnerTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnerTypeEnum =
      OwnerTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OwnerTypeEnum,
  ) {
    // rawValue is written as-is, so it is exactly the text that ends up in the JSON for this
    // value.
    writer.value(value.rawValue)
  }
}
