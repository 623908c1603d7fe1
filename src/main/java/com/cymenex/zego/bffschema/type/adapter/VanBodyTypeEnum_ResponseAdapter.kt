/*
 * Serializes VanBodyTypeEnum as the string in rawValue and parses it back by passing the read
 * string to safeValueOf, with no surrounding object.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.VanBodyTypeEnum

object VanBodyTypeEnum_ResponseAdapter : Adapter<VanBodyTypeEnum> {
  /**
   * The !! rejects a JSON null with NullPointerException before any lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VanBodyTypeEnum =
      VanBodyTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VanBodyTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
