/*
 * Converts the AddOnCoverageType enum to and from JSON text: reading goes through safeValueOf,
 * writing emits rawValue, so both directions use the same string form.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.AddOnCoverageType

object AddOnCoverageType_ResponseAdapter : Adapter<AddOnCoverageType> {
  /**
   * If nextString returns null, the !! throws a NullPointerException before safeValueOf is
   * reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddOnCoverageType =
      AddOnCoverageType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddOnCoverageType,
  ) {
    writer.value(value.rawValue)
  }
}
