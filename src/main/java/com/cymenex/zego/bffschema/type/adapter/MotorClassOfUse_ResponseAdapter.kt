/*
 * Maps MotorClassOfUse to and from its JSON string form, using safeValueOf when reading and
 * rawValue when writing.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.MotorClassOfUse

object MotorClassOfUse_ResponseAdapter : Adapter<MotorClassOfUse> {
  /**
   * A null from nextString fails at the !! with NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotorClassOfUse =
      MotorClassOfUse.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MotorClassOfUse,
  ) {
    writer.value(value.rawValue)
  }
}
