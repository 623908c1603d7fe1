/*
 * Defines one GraphQL mutation for the Apollo runtime. The input is its only variable and is
 * written to JSON by the variables adapter. Replies are read back by the response adapter into the
 * nested Data classes below. rootField pairs the "data" root with the generated selections so the
 * runtime can walk the result. The companion holds the fixed id, document text and name that the
 * three accessor methods return.
 */
package com.cymenex.zego.bffschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.bffschema.adapter.CreateMtaQuoteMutation_ResponseAdapter
import com.cymenex.zego.bffschema.adapter.CreateMtaQuoteMutation_VariablesAdapter
import com.cymenex.zego.bffschema.selections.CreateMtaQuoteMutationSelections
import com.cymenex.zego.bffschema.type.CreateMtaQuoteInput
import java.math.BigDecimal

data class CreateMtaQuoteMutation(
  val input: CreateMtaQuoteInput
) : Mutation<CreateMtaQuoteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = CreateMtaQuoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object rather than a bare value.
   */
  override fun adapter(): Adapter<Data> = CreateMtaQuoteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymenex.zego.bffschema.type.Mutation.type
  ).selections(CreateMtaQuoteMutationSelections.__root).build()

  data class Data(
    val createMtaQuote: CreateMtaQuote
  ) : Mutation.Data

  /**
   * Both halves are nullable, so a reply may carry a quote, an error, or neither, and callers must
   * check each.
   */
  data class CreateMtaQuote(
    val data: Data1?,
    val errors: Errors?
  )

  data class Data1(
    val quoteId: Any,
    val priceBreakdown: PriceBreakdown?
  )

  data class PriceBreakdown(
    val currencyCode: String,
    val total: BigDecimal,
    val difference: BigDecimal?
  )

  /**
   * Mirrors the inline fragment in the document: message is reached only through
   * onCreateMtaQuoteBaseError, while __typename names the concrete error type.
   */
  data class Errors(
    val __typename: String,
    val onCreateMtaQuoteBaseError: OnCreateMtaQuoteBaseError
  )

  data class OnCreateMtaQuoteBaseError(
    val message: String
  )

  companion object {
    /**
     * Returned by id(), and Apollo can send this id in place of the full document text.
     */
    const val OPERATION_ID: String = "dd2ca2d37ecae36e2270fb2a731955059b763b2f84480d91c235d627207bd32c"

    /**
     * Must match the selections and adapters field for field, because the response adapter reads
     * exactly these fields.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CreateMtaQuote(\$input: CreateMtaQuoteInput!) { createMtaQuote(input: \$input) { data { quoteId priceBreakdown { currencyCode total difference } } errors { __typename ... on CreateMtaQuoteBaseError { message } } } }"

    const val OPERATION_NAME: String = "CreateMtaQuote"
  }
}
