/*
 * Declares an Apollo Kotlin query, with no variables, that reads the viewer's renewal quote: the
 * premium amount and currency code, the insurance product's name and the due date. The client
 * sends either the text from document() or the fixed id from id(). It reads the JSON reply through
 * the adapter from adapter() into the nested data classes. rootField() describes the same
 * selection tree, starting from the schema's Query type. A null renewalQuote, premium or dueDate
 * is a valid reply and stays null in the result.
 */
package com.cymenex.zego.monolithschema

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymenex.zego.monolithschema.adapter.GetRenewalQuoteQuery_ResponseAdapter
import com.cymenex.zego.monolithschema.selections.GetRenewalQuoteQuerySelections
import java.math.BigDecimal
import java.time.OffsetDateTime

class GetRenewalQuoteQuery : Query<GetRenewalQuoteQuery.Data> {
  override fun adapter(): Adapter<Data> = GetRenewalQuoteQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymenex.zego.monolithschema.type.Query.type
  )
  .selections(selections = GetRenewalQuoteQuerySelections.__root)
  .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  /**
   * With no variables, every instance stands for the same request, so any two instances are equal.
   * hashCode uses only the class, which keeps it consistent with this equality.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class === this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  data class Viewer(
    val renewalQuote: RenewalQuote?,
  )

  data class RenewalQuote(
    val __typename: String,
    val premium: Premium?,
    val insuranceProduct: InsuranceProduct,
    val dueDate: OffsetDateTime?,
  )

  /**
   * The amount is a BigDecimal, so it is exact. Both fields are non-null whenever premium itself
   * is present.
   */
  data class Premium(
    val valueDecimal: BigDecimal,
    val currency: Currency,
  )

  data class Currency(
    val isoCode: String,
  )

  data class InsuranceProduct(
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "a91c63ddb9a80f8a5b25f7cd514617923d1f28945b937a6bef1e4318a5504e53"

    /**
     * Each field named in this text must match a property of the data classes above, in the same
     * nesting, for the adapter to build them.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getRenewalQuote { viewer { renewalQuote { __typename premium { valueDecimal currency { isoCode } } insuranceProduct { name } dueDate } } }"

    const val OPERATION_NAME: String = "getRenewalQuote"
  }
}
