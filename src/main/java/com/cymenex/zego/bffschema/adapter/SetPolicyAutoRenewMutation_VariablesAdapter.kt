/*
 * Serializes the mutation's variables by writing a single "input" entry through the
 * SetAutoRenewInput adapter, which obj() wraps so the nested value gets its own object braces;
 * reading variables back is rejected.
 */
package com.cymenex.zego.bffschema.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.SetPolicyAutoRenewMutation
import com.cymenex.zego.bffschema.type.adapter.SetAutoRenewInput_InputAdapter

@Suppress("NAME_SHADOWING", "UnnecessaryVariable")
object SetPolicyAutoRenewMutation_VariablesAdapter : Adapter<SetPolicyAutoRenewMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPolicyAutoRenewMutation {
    // Any attempt to read variables through this adapter throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPolicyAutoRenewMutation) {
    // Only the name and value are written here, so the caller must already have begun the
    // enclosing JSON object.
    writer.name("input")
    SetAutoRenewInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
