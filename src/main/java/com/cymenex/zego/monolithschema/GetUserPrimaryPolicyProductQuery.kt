/*
 * Describes a GraphQL query with no variables that reads the viewer's current user, that user's
 * branch country, and each fixed-term policy with its insurance product details. The nested data
 * classes follow the nesting of the query text. rootField ties the schema's root Query type to the
 * prebuilt selections, and adapter() turns a response into Data. id(), name() and document() pass
 * the companion constants to the Apollo runtime.
 */
package com.cymenex.zego.monolithschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.monolithschema.adapter.GetUserPrimaryPolicyProductQuery_ResponseAdapter
import com.cymenex.zego.monolithschema.selections.GetUserPrimaryPolicyProductQuerySelections
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType

class GetUserPrimaryPolicyProductQuery : Query<GetUserPrimaryPolicyProductQuery.Data> {

  data class Data(
    val viewer: Viewer,
  )  : Query.Data

  data class Viewer(
    val currentUser: CurrentUser?,
  )  

  data class CurrentUser(
    val branch: Branch?,
    val fixedTermPolices: List<FixedTermPolice?>?,
  )  

  data class Branch(
    val country: String,
  )  

  data class FixedTermPolice(
    val isPrimary: Boolean?,
    val isAddon: Boolean?,
    val insuranceProduct: InsuranceProduct,
  )  

  data class InsuranceProduct(
    val frequencyDays: Int,
    val frequency: String,
    val displayFrequency: String,
    val classOfUse: ProductClassOfUse,
    val subjectType: ProductSubjectType,
  )  

  // All instances are equal: the query has no variables
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == GetUserPrimaryPolicyProductQuery::class.java

  /**
   * Returns the same value for every instance, which matches equals treating all instances as
   * equal.
   */
  override fun hashCode(): Int = GetUserPrimaryPolicyProductQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the schema's Query. Its child fields come from the
   * selections object, not from parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.cymenex.zego.monolithschema.type.Query.type
  )
  .selections(
  GetUserPrimaryPolicyProductQuerySelections.__root
  ).build()

  override fun adapter(): Adapter<Data> = GetUserPrimaryPolicyProductQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation does not have any variables
  }

  companion object {
    const val OPERATION_ID: String = "f2d1b08740208e330ce69bade1a4f7f5d6b03be24187519c49ca863831a39d69"

    const val OPERATION_NAME: String = "getUserPrimaryPolicyProduct"

    /**
     * A getter rather than a const, so the text is produced on each read instead of being inlined
     * at call sites.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getUserPrimaryPolicyProduct { viewer { currentUser { branch { country } fixedTermPolices { isPrimary isAddon insuranceProduct { frequencyDays frequency displayFrequency classOfUse subjectType } } } } }"
  }
}
