/*
 * Defines a variable-free GraphQL query that fetches up to 12 of the viewer's simple transactions,
 * each with its creation time, amount and, when linked, the policy's premium, currency and product
 * display name. The nested data classes mirror the nesting of OPERATION_DOCUMENT. The response
 * adapter builds Data from the JSON reply. rootField exposes the compiled selection tree for the
 * same shape.
 */
package com.cymenex.zego.monolithschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.monolithschema.adapter.GetUserPoliciesQuery_ResponseAdapter
import com.cymenex.zego.monolithschema.selections.GetUserPoliciesQuerySelections
import java.math.BigDecimal
import java.time.OffsetDateTime

class GetUserPoliciesQuery : Query<GetUserPoliciesQuery.Data> {
  data class Amount(
    val valueDecimal: BigDecimal,
  )

  data class Currency(
    val isoCode: String,
  )

  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  data class Edge(
    val node: Node?,
  )

  /**
   * onNonFlexibleProduct comes from an inline fragment, so it is non-null only when __typename
   * reports NonFlexibleProduct.
   */
  data class InsuranceProduct(
    val __typename: String,
    val onNonFlexibleProduct: OnNonFlexibleProduct?,
  )

  data class Node(
    val createdAt: OffsetDateTime,
    val amount: Amount,
    val policy: Policy?,
  )

  data class OnNonFlexibleProduct(
    val displayName: String,
  )

  data class Policy(
    val premium: Premium,
    val insuranceProduct: InsuranceProduct,
  )

  data class Premium(
    val valueDecimal: BigDecimal,
    val currency: Currency,
  )

  /**
   * Both the list entries and each edge's node are nullable, so readers must skip null edges and
   * null nodes.
   */
  data class SimpleTransactions(
    val edges: List<Edge?>,
  )

  data class Viewer(
    val simpleTransactions: SimpleTransactions,
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = GetUserPoliciesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymenex.zego.monolithschema.type.Query.type
  )
    .selections(GetUserPoliciesQuerySelections.__root)
    .build()

  /**
   * The query takes no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit
      =
    Unit

  /**
   * Instances hold no state, so any two objects of exactly this runtime class compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java ==
      GetUserPoliciesQuery::class.java

  override fun hashCode(): Int = GetUserPoliciesQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "0e53f4980ff1663382fe36519653c4e441deabb6ad6c35ceab44cc73e15edfd8"

    const val OPERATION_NAME: String = "getUserPolicies"

    // The field names and nesting here must stay in step with the data classes, the response
    // adapter and the selections.
    val OPERATION_DOCUMENT: String =
        "query getUserPolicies { viewer { simpleTransactions(first: 12) { edges { node { createdAt amount { valueDecimal } policy { premium { valueDecimal currency { isoCode } } insuranceProduct { __typename ... on NonFlexibleProduct { displayName } } } } } } } }"
  }
}
