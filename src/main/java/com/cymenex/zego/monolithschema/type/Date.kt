/*
 * Declares the Date custom scalar and maps it to the Kotlin-side class java.time.LocalDate.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.CustomScalarType

public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "Date",
        "java.time.LocalDate"
    )
  }
}
