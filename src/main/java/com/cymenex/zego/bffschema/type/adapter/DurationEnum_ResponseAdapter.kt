/*
 * Converts DurationEnum to and from JSON text: reading passes the string to safeValueOf, and
 * writing emits rawValue.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.DurationEnum

object DurationEnum_ResponseAdapter : Adapter<DurationEnum> {
  /**
   * If nextString returns null, the !! throws a NullPointerException before safeValueOf is
   * reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DurationEnum =
      DurationEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DurationEnum,
  ) {
    writer.value(value.rawValue)
  }
}
