/*
 * Declares the schema's InsuranceQuote interface type as one shared InterfaceType value.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.InterfaceType

public class InsuranceQuote {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("InsuranceQuote").build()
  }
}
