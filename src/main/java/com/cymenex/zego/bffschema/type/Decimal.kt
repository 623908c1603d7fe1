/*
 * Declares the schema's Decimal custom scalar, mapped to java.math.BigDecimal values.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A decimal number.
 */
class Decimal {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Decimal",
      "java.math.BigDecimal"
    )
  }
}
