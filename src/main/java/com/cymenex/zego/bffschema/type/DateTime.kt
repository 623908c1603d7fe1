/*
 * Declares the schema's DateTime custom scalar, mapped to java.time.OffsetDateTime.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "DateTime",
      "java.time.OffsetDateTime"
    )
  }
}
