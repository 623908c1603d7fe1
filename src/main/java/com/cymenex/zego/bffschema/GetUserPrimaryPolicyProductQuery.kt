/*
 * Describes a GraphQL query with no variables for the Apollo client that lists the active policies
 * under me, each with its product, duration and motor classes of use. adapter() parses the reply
 * into the nested Data, ActivePolicy, InsuranceProduct and MotorCoverage classes. These classes
 * follow the nesting of OPERATION_DOCUMENT, and rootField() binds the selections to the Query
 * type.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.GetUserPrimaryPolicyProductQuery_ResponseAdapter
import com.cymenex.zego.bffschema.selections.GetUserPrimaryPolicyProductQuerySelections
import com.cymenex.zego.bffschema.type.DurationEnum
import com.cymenex.zego.bffschema.type.MotorClassOfUse

class GetUserPrimaryPolicyProductQuery : Query<GetUserPrimaryPolicyProductQuery.Data> {
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == GetUserPrimaryPolicyProductQuery::class.java

  override fun hashCode(): Int = GetUserPrimaryPolicyProductQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      GetUserPrimaryPolicyProductQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.cymenex.zego.bffschema.type.Query.type)
      .selections(GetUserPrimaryPolicyProductQuerySelections.__root).build()

  data class Data(
    val me: Me,
  ) : Query.Data

  /**
   * The list may be null and each entry may be null. A null list, an empty list and a list holding
   * nulls are therefore three separate cases to handle.
   */
  data class Me(
    val activePolicies: List<ActivePolicy?>?,
  )

  /**
   * Unlike the list around it, a present policy is typed to hold a product, a duration and a
   * coverage, none of them null.
   */
  data class ActivePolicy(
    val insuranceProduct: InsuranceProduct,
    val durationEnum: DurationEnum,
    val motorCoverage: MotorCoverage,
  )

  /**
   * id is required, but title may be null.
   */
  data class InsuranceProduct(
    val id: String,
    val title: String?,
  )

  /**
   * The list and its elements are non-null, but the list may still be empty.
   */
  data class MotorCoverage(
    val classesOfUse: List<MotorClassOfUse>,
  )

  companion object {
    const val OPERATION_ID: String =
        "29a7422fdb775c6bee64a65fe7215aacd8b8463f84fc1a0e9890ee3deeb4ec33"

    /**
     * Each brace level maps to one class. For example, me { activePolicies { insuranceProduct { id
     * title } } } maps to Data.me, then Me.activePolicies, then ActivePolicy.insuranceProduct.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getUserPrimaryPolicyProduct { me { activePolicies { insuranceProduct { id title } durationEnum motorCoverage { classesOfUse } } } }"

    const val OPERATION_NAME: String = "getUserPrimaryPolicyProduct"
  }
}
