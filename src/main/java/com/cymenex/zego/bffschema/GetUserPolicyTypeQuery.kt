/*
 * Describes a GraphQL query with no variables for the Apollo client that reads userPolicyType and
 * policyLocation under the me field. The client parses the reply through adapter() into Data, and
 * rootField() binds the selections to the schema's Query type. Equality and hashing depend on
 * class alone, so all instances are interchangeable.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.GetUserPolicyTypeQuery_ResponseAdapter
import com.cymenex.zego.bffschema.selections.GetUserPolicyTypeQuerySelections
import com.cymenex.zego.bffschema.type.PolicyLocation
import com.cymenex.zego.bffschema.type.UserPolicyType

class GetUserPolicyTypeQuery : Query<GetUserPolicyTypeQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetUserPolicyTypeQuery::class.java

  override fun hashCode(): Int = GetUserPolicyTypeQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetUserPolicyTypeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.cymenex.zego.bffschema.type.Query.type)
      .selections(GetUserPolicyTypeQuerySelections.__root).build()

  /**
   * me is typed non-null, so a Data instance always carries a Me.
   */
  data class Data(
    val me: Me,
  ) : Query.Data

  /**
   * Although me itself is required, both of its fields are nullable, so a caller must handle
   * either value, or both, being null.
   */
  data class Me(
    val userPolicyType: UserPolicyType?,
    val policyLocation: PolicyLocation?,
  )

  companion object {
    const val OPERATION_ID: String =
        "a8bb01aab36ab94323a553290786c886b845375a4c595de54f9efc931526f0ff"

    val OPERATION_DOCUMENT: String
      get() = "query getUserPolicyType { me { userPolicyType policyLocation } }"

    const val OPERATION_NAME: String = "getUserPolicyType"
  }
}
