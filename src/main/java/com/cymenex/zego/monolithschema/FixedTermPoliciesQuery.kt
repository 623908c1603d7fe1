/*
 * Defines a GraphQL query with no variables that fetches the signed-in user's fixed-term policies,
 * each with its insurance product. Apollo calls id, document and name, which return the companion
 * constants, to identify and send the operation. It then parses the response through the Data
 * adapter into nested data classes: Data, Viewer, CurrentUser, FixedTermPolice and
 * InsuranceProduct.
 */
package com.cymenex.zego.monolithschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.monolithschema.adapter.FixedTermPoliciesQuery_ResponseAdapter
import com.cymenex.zego.monolithschema.selections.FixedTermPoliciesQuerySelections
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType
import java.time.OffsetDateTime

// AUTO-GENERATED FILE. DO NOT MODIFY.
//
// The query, from which this model was generated, is equivalent to the following text:
//  query fixedTermPolicies {
//    viewer {
//      currentUser {
//        fixedTermPolices {
//          id
//          isPrimary
//          isAddon
//          startAt
//          endAt
//          policyNumber
//          insuranceProduct {
//            id
//            name
//            classOfUse
//            subjectType
//          }
//        }
//      }
//    }
//  }
//
class FixedTermPoliciesQuery() : Query<FixedTermPoliciesQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == FixedTermPoliciesQuery::class

  override fun hashCode(): Int = FixedTermPoliciesQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, since the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the field adapter so it reads and writes the enclosing JSON object braces around
   * the Data fields.
   */
  override fun adapter(): Adapter<Data> = FixedTermPoliciesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a new CompiledField on each call, named "data" and typed as the schema Query type, with
   * the generated selection tree as its children.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.cymenex.zego.monolithschema.type.Query.type
    ).selections(FixedTermPoliciesQuerySelections.__root)
    .build()
  }

  data class Data(
    val viewer: Viewer
  ) : Query.Data

  data class Viewer(
    val currentUser: CurrentUser?
  )

  /**
   * Both the list and its entries may be null, so a user with no policies can appear as null, as
   * an empty list, or with null items.
   */
  data class CurrentUser(
    val fixedTermPolices: List<FixedTermPolice?>?
  )

  /**
   * Only isPrimary and isAddon are nullable here, so a null in any other field cannot be
   * represented by this class.
   */
  data class FixedTermPolice(
    val id: String,
    val isPrimary: Boolean?,
    val isAddon: Boolean?,
    val startAt: OffsetDateTime,
    val endAt: OffsetDateTime,
    val policyNumber: String,
    val insuranceProduct: InsuranceProduct
  )

  data class InsuranceProduct(
    val id: String,
    val name: String,
    val classOfUse: ProductClassOfUse,
    val subjectType: ProductSubjectType
  )

  companion object {
    const val OPERATION_ID: String =
        "d3c112ba0294d059969202059e5faea6bc7d13a97163f2c737e068502cb43c56"

    val OPERATION_DOCUMENT: String
      get() = "query fixedTermPolicies { viewer { currentUser { fixedTermPolices { id isPrimary isAddon startAt endAt policyNumber insuranceProduct { id name classOfUse subjectType } } } } }"

    /**
     * Matches the operation name in the query text returned by OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "fixedTermPolicies"
  }
}
