/*
 * Declares the DateTime custom scalar and maps it to java.time.OffsetDateTime, a type that keeps
 * the offset.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "DateTime",
        "java.time.OffsetDateTime"
    )
  }
}
