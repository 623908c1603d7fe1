/*
 * Describes, as Apollo compiled selections, the fields the renewal quote query reads: viewer, then
 * its optional renewalQuote, and under that the premium with its currency and the product name.
 * The lists are declared leaf-first because each one is read by the list declared after it during
 * object initialization. __root exposes the top level.
 */
package com.cymenex.zego.monolithschema.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.cymenex.zego.monolithschema.type.Currency
import com.cymenex.zego.monolithschema.type.DateTime
import com.cymenex.zego.monolithschema.type.Decimal
import com.cymenex.zego.monolithschema.type.GraphQLString
import com.cymenex.zego.monolithschema.type.InsuranceProduct
import com.cymenex.zego.monolithschema.type.Price
import com.cymenex.zego.monolithschema.type.RenewalQuote
import com.cymenex.zego.monolithschema.type.Viewer

public object GetRenewalQuoteQuerySelections {
  /**
   * Currency is reduced to its ISO code string, nested under premium.
   */
  private val currencyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isoCode",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * A price is a non-null decimal amount plus a non-null currency object.
   */
  private val priceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "valueDecimal",
      type = CompiledNotNullType(Decimal.type)
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CompiledNotNullType(Currency.type)
    ).selections(currencyFields).build()
  )

  private val insuranceProductFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * __typename is selected explicitly and declared non-null. premium and dueDate are nullable, so
   * a quote may arrive with no price or due date, while insuranceProduct is always present.
   */
  private val renewalQuoteFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "premium",
      type = Price.type
    ).selections(priceFields).build(),
    CompiledField.Builder(
      name = "insuranceProduct",
      type = CompiledNotNullType(InsuranceProduct.type)
    ).selections(insuranceProductFields).build(),
    CompiledField.Builder(
      name = "dueDate",
      type = DateTime.type
    ).build()
  )

  /**
   * renewalQuote is nullable. When the viewer has none, nothing below it is read.
   */
  private val viewerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "renewalQuote",
      type = RenewalQuote.type
    ).selections(renewalQuoteFields).build()
  )

  private val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = CompiledNotNullType(Viewer.type)
    ).selections(viewerFields).build()
  )

  public val __root: List<CompiledSelection> = rootFields
}
