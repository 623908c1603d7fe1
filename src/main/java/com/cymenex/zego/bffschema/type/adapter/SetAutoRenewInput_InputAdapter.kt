/*
 * Writes a SetAutoRenewInput as two keys, policyId as a string and autoRenewEnabled as a boolean;
 * fromJson always throws because this input type is never read back.
 */
package com.cymenex.zego.bffschema.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymenex.zego.bffschema.type.SetAutoRenewInput

object SetAutoRenewInput_InputAdapter : Adapter<SetAutoRenewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAutoRenewInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetAutoRenewInput,
  ) {
    // Each key needs exactly one value write after it; dropping an adapter call leaves a dangling
    // name.
    writer.name("policyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.policyId)
    writer.name("autoRenewEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.autoRenewEnabled)
  }
}
