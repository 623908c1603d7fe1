/*
 * Describes, as Apollo compiled selections, the fields the user-policies query reads: the viewer's
 * simpleTransactions connection, each edge's transaction with its date, amount and policy, and
 * that policy's premium and product name. Each private list is the child selection of one object
 * field, nested through selections calls up to __root, and each is declared before the list that
 * uses it because the object's properties are initialised in order.
 */
package com.cymenex.zego.monolithschema.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.cymenex.zego.monolithschema.type.Currency
import com.cymenex.zego.monolithschema.type.DateTime
import com.cymenex.zego.monolithschema.type.Decimal
import com.cymenex.zego.monolithschema.type.GraphQLString
import com.cymenex.zego.monolithschema.type.InsuranceProduct
import com.cymenex.zego.monolithschema.type.Policy
import com.cymenex.zego.monolithschema.type.Price
import com.cymenex.zego.monolithschema.type.SimpleTransaction
import com.cymenex.zego.monolithschema.type.SimpleTransactionConnection
import com.cymenex.zego.monolithschema.type.SimpleTransactionEdge
import com.cymenex.zego.monolithschema.type.Viewer

object GetUserPoliciesQuerySelections {
  private val decimalValueFields = listOf(
    CompiledField.Builder(
      name = "valueDecimal", type = CompiledNotNullType(Decimal.type)
    ).build()
  )

  private val currencyCodeFields = listOf(
    CompiledField.Builder(
      name = "isoCode", type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Shape used for a policy premium, value plus currency code; a transaction amount reuses
   * decimalValueFields instead and so carries the value without a currency.
   */
  private val moneyFields = listOf(
    CompiledField.Builder(
      name = "valueDecimal", type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "currency", type = CompiledNotNullType(Currency.type)
    ).selections(
      selections = currencyCodeFields
    ).build()
  )

  private val productDisplayNameFields = listOf(
    CompiledField.Builder(
      name = "displayName", type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * displayName is read only when __typename is NonFlexibleProduct; for any other product type the
   * response carries __typename alone.
   */
  private val insuranceProductSelections = listOf(
    CompiledField.Builder(
      name = "__typename", type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NonFlexibleProduct", possibleTypes = listOf("NonFlexibleProduct")
    ).selections(
      selections = productDisplayNameFields
    ).build()
  )

  private val priceFields = listOf(
    CompiledField.Builder(
      name = "premium", type = CompiledNotNullType(Price.type)
    ).selections(
      selections = moneyFields
    ).build(),
    CompiledField.Builder(
      name = "insuranceProduct", type = CompiledNotNullType(InsuranceProduct.type)
    ).selections(
      selections = insuranceProductSelections
    ).build()
  )

  /**
   * createdAt and amount are required, but policy is a bare Policy.type, so a transaction may have
   * no policy and priceFields then yields nothing for it.
   */
  private val transactionFields = listOf(
    CompiledField.Builder(
      name = "createdAt", type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "amount", type = CompiledNotNullType(Price.type)
    ).selections(
      selections = decimalValueFields
    ).build(),
    CompiledField.Builder(
      name = "policy", type = Policy.type
    ).selections(
      selections = priceFields
    ).build()
  )

  private val edgeFields = listOf(
    CompiledField.Builder(
      name = "node", type = SimpleTransaction.type
    ).selections(
      selections = transactionFields
    ).build()
  )

  /**
   * edges is [SimpleTransactionEdge]!: the list is always present, but single edges, and each
   * edge's nullable node, may be null.
   */
  private val connectionEdgesFields = listOf(
    CompiledField.Builder(
      name = "edges", type = CompiledNotNullType(CompiledListType(SimpleTransactionEdge.type))
    ).selections(
      selections = edgeFields
    ).build()
  )

  /**
   * The argument first is the literal 12 rather than a variable, so every execution asks for the
   * same count; changing it changes the arguments this field is requested with.
   */
  private val simpleTransactionsFields = listOf(
    CompiledField.Builder(
        name = "simpleTransactions", type = CompiledNotNullType(SimpleTransactionConnection.type)
    ).arguments(
        arguments = listOf(
            CompiledArgument.Builder(name = "first", value = 12).build()
        )
    ).selections(
        selections = connectionEdgesFields
    ).build()
  )

  /**
   * Root selection: the non-null viewer, whose only child is simpleTransactions.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer", type = CompiledNotNullType(Viewer.type)
    ).selections(
      selections = simpleTransactionsFields
    ).build()
  )
}
