/*
 * Lists the fields the createMtaQuote mutation selects, built as compiled selections. The root
 * field takes the "input" variable and returns a non-null payload. The payload's data carries the
 * new quote id and an optional price breakdown, and its errors object exposes a message for two
 * error types. The payload fields are attached directly to the root field, with no __typename or
 * fragment at that level.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymenex.zego.bffschema.type.CreateMtaQuoteBaseError
import com.cymenex.zego.bffschema.type.CreateMtaQuoteData
import com.cymenex.zego.bffschema.type.CreateMtaQuotePayload
import com.cymenex.zego.bffschema.type.Decimal
import com.cymenex.zego.bffschema.type.GraphQLString
import com.cymenex.zego.bffschema.type.PriceBreakdown
import com.cymenex.zego.bffschema.type.UUID

@Suppress("NAME_SHADOWING", "UnnecessaryVariable")
object CreateMtaQuoteMutationSelections {
  /**
   * currencyCode and total are declared non-null, while difference is nullable and may be missing
   * from a breakdown.
   */
  private val priceBreakdownFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "currencyCode",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "difference",
      type = Decimal.type
    ).build()
  )

  /**
   * These lists must stay above the lists that reference them, because the object initialises its
   * properties in declaration order.
   */
  private val dataFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "quoteId",
      type = CompiledNotNullType(UUID.type)
    ).build(),
    CompiledField.Builder(
      name = "priceBreakdown",
      type = PriceBreakdown.type
    ).selections(CreateMtaQuoteMutationSelections.priceBreakdownFields).build()
  )

  private val messageFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "message",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * message is selected only when __typename is CreateMtaQuoteError or MtaQuoteRejectedError.
   */
  private val errorsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreateMtaQuoteBaseError",
      possibleTypes = listOf("CreateMtaQuoteError", "MtaQuoteRejectedError")
    ).selections(CreateMtaQuoteMutationSelections.messageFields).build()
  )

  private val payloadFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "data",
      type = CreateMtaQuoteData.type
    ).selections(CreateMtaQuoteMutationSelections.dataFields).build(),
    CompiledField.Builder(
      name = "errors",
      type = CreateMtaQuoteBaseError.type
    ).selections(CreateMtaQuoteMutationSelections.errorsFields).build()
  )

  /**
   * The argument value is the variable named "input", not a literal, so it is filled from the
   * operation's variables when the request is made.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createMtaQuote",
      type = CompiledNotNullType(CreateMtaQuotePayload.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
        ).build())).selections(CreateMtaQuoteMutationSelections.payloadFields).build()
  )
}
