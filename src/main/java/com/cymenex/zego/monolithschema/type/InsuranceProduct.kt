/*
 * Declares InsuranceProduct as a GraphQL interface type, the declared type of insuranceProduct.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.InterfaceType

public class InsuranceProduct {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("InsuranceProduct").build()
  }
}
