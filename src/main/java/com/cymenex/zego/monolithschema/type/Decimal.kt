/*
 * Declares the Decimal custom scalar and maps it to java.math.BigDecimal for exact values.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.CustomScalarType

public class Decimal {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "Decimal",
        "java.math.BigDecimal"
    )
  }
}
