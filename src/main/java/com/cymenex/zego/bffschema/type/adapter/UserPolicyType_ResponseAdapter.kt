/*
 * Moves UserPolicyType between enum and JSON string form: reading hands the string to safeValueOf,
 * and writing emits rawValue.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.UserPolicyType

object UserPolicyType_ResponseAdapter : Adapter<UserPolicyType> {
  /**
   * A JSON null is not mapped to anything; the !! throws NullPointerException first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPolicyType =
      UserPolicyType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPolicyType,
  ) {
    writer.value(value.rawValue)
  }
}
