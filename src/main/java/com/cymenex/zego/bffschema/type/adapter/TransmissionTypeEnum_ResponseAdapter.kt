/*
 * Reads TransmissionTypeEnum from a JSON string via safeValueOf and writes it back out as its
 * rawValue, so this value always appears as a bare string in JSON.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.TransmissionTypeEnum

object TransmissionTypeEnum_ResponseAdapter : Adapter<TransmissionTypeEnum> {
  /**
   * A null token fails at the !! before safeValueOf is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransmissionTypeEnum =
      TransmissionTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransmissionTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
