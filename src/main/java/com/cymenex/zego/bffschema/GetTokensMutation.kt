/*
 * Describes a GraphQL mutation with no variables for the Apollo client. document() supplies the
 * operation text, adapter() turns the response JSON into Data, and rootField() ties the root
 * selections to the schema's Mutation type. The result holds one nested object with two token
 * strings, and both are typed non-null.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.GetTokensMutation_ResponseAdapter
import com.cymenex.zego.bffschema.selections.GetTokensMutationSelections

class GetTokensMutation : Mutation<GetTokensMutation.Data> {
  /**
   * Equality depends on class alone. With no variables, any two instances describe the same
   * request, and hashCode agrees by returning the class's hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetTokensMutation::class.java

  override fun hashCode(): Int = GetTokensMutation::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the operation takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetTokensMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.cymenex.zego.bffschema.type.Mutation.type)
  .selections(GetTokensMutationSelections.__root).build()

  data class Data(
    val createTegoUserTokens: CreateTegoUserTokens,
  ) : Mutation.Data

  /**
   * Neither token can be null in Kotlin, so any Data instance carries both.
   */
  data class CreateTegoUserTokens(
    val telematicsToken: String,
    val monolithToken: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "0f98f719943c3e43c5de9f1bc342847e87084cbcfdadf7aaa02a9403788b824e"

    val OPERATION_DOCUMENT: String
      get() = "mutation GetTokens { createTegoUserTokens { telematicsToken monolithToken } }"

    const val OPERATION_NAME: String = "GetTokens"
  }
}
