/*
 * Describes, as a tree of compiled selections, which fields the acceptMtaQuote mutation asks for.
 * The root field takes the "input" variable and returns a non-null payload whose fields sit behind
 * a fragment on AcceptMtaQuotePayload. That payload's data holds a quote id plus optional credit
 * note and invoice references. Its errors object carries a message only for the listed error type.
 */
package com.cymenex.zego.bffschema.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymenex.zego.bffschema.type.AcceptMtaQuoteBaseError
import com.cymenex.zego.bffschema.type.AcceptMtaQuoteData
import com.cymenex.zego.bffschema.type.AcceptMtaQuotePayload
import com.cymenex.zego.bffschema.type.CreditNote
import com.cymenex.zego.bffschema.type.GraphQLID
import com.cymenex.zego.bffschema.type.GraphQLString
import com.cymenex.zego.bffschema.type.Invoice
import com.cymenex.zego.bffschema.type.UUID

@Suppress("NAME_SHADOWING", "UnnecessaryVariable")
object AcceptMTAQuoteMutationSelections {
  /**
   * The object initialises these lists top to bottom, so each child list must sit above any list
   * that passes it to selections(); moving one below its user would hand a null list to the
   * builder.
   */
  private val creditNoteFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Holds the same two non-null fields as creditNoteFields but is kept as a separate list for the
   * invoice object.
   */
  private val invoiceFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * quoteId is non-null while creditNote and invoice are nullable, so either may be absent from a
   * result.
   */
  private val dataFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "quoteId",
      type = CompiledNotNullType(UUID.type)
    ).build(),
    CompiledField.Builder(
      name = "creditNote",
      type = CreditNote.type
    ).selections(AcceptMTAQuoteMutationSelections.creditNoteFields).build(),
    CompiledField.Builder(
      name = "invoice",
      type = Invoice.type
    ).selections(AcceptMTAQuoteMutationSelections.invoiceFields).build()
  )

  private val messageFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "message",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The message field is selected only when the error's __typename is one of possibleTypes, here
   * just AcceptMtaQuoteError; any other error type yields only __typename.
   */
  private val errorsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AcceptMtaQuoteBaseError",
      possibleTypes = listOf("AcceptMtaQuoteError")
    ).selections(AcceptMTAQuoteMutationSelections.messageFields).build()
  )

  private val payloadFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "data",
      type = AcceptMtaQuoteData.type
    ).selections(AcceptMTAQuoteMutationSelections.dataFields).build(),
    CompiledField.Builder(
      name = "errors",
      type = AcceptMtaQuoteBaseError.type
    ).selections(AcceptMTAQuoteMutationSelections.errorsFields).build()
  )

  /**
   * __typename is requested next to the fragment so the payload's concrete type can be checked
   * against AcceptMtaQuotePayload before its data and errors fields are used.
   */
  private val payloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AcceptMtaQuotePayload",
      possibleTypes = listOf("AcceptMtaQuotePayload")
    ).selections(AcceptMTAQuoteMutationSelections.payloadFields).build()
  )

  /**
   * The argument is bound to the operation variable named "input" rather than to a literal value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptMtaQuote",
      type = CompiledNotNullType(AcceptMtaQuotePayload.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
        ).build())).selections(AcceptMTAQuoteMutationSelections.payloadSelections).build()
  )
}
