/*
 * Registers the Date custom scalar and names java.time.LocalDate as the Kotlin class it maps to.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    public val type: CustomScalarType = CustomScalarType(
        name = "Date",
        className = "java.time.LocalDate"
    )
  }
}
