/*
 * Describes one GraphQL mutation that turns auto renewal of a policy on or off, for the Apollo
 * runtime. The instance carries the SetAutoRenewInput value, and serializeVariables writes it as
 * the operation's variables through the variables adapter. adapter() turns the JSON response into
 * the nested Data, SetPolicyAutoRenew and OnSetAutoRenewResponse objects. id(), document() and
 * name() hand out the companion constants, and rootField() exposes the selection tree under a
 * field named data.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.SetPolicyAutoRenewMutation_ResponseAdapter
import com.cymenex.zego.bffschema.adapter.SetPolicyAutoRenewMutation_VariablesAdapter
import com.cymenex.zego.bffschema.selections.SetPolicyAutoRenewMutationSelections
import com.cymenex.zego.bffschema.type.SetAutoRenewInput

data class SetPolicyAutoRenewMutation(
  val input: SetAutoRenewInput,
) : Mutation<SetPolicyAutoRenewMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance, so the variables adapter reads input from it.
    SetPolicyAutoRenewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetPolicyAutoRenewMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymenex.zego.bffschema.type.Mutation.type
  ).selections(SetPolicyAutoRenewMutationSelections.__root).build()

  /**
   * @param setPolicyAutoRenew Disable or enable auto renewal of a policy
   */
  data class Data(
    val setPolicyAutoRenew: SetPolicyAutoRenew,
  ) : Mutation.Data

  /**
   * Disable or enable auto renewal of a policy
   */
  data class SetPolicyAutoRenew(
    val __typename: String,
    val onSetAutoRenewResponse: OnSetAutoRenewResponse,
  )

  /**
   * @param success Denotes success of update operation
   */
  data class OnSetAutoRenewResponse(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "bd71420282df35a89f593d38712b48e55288fd7eaf69c1cd98d6425b5fee1d50"

    val OPERATION_DOCUMENT: String
      get() = "mutation SetPolicyAutoRenew(${'$'}input: SetAutoRenewInput!) { setPolicyAutoRenew(input: ${'$'}input) { __typename ... on SetAutoRenewResponse { success } } }"

    const val OPERATION_NAME: String = "SetPolicyAutoRenew"
  }
}
