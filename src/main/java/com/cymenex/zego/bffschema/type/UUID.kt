/*
 * Declares the UUID custom scalar type, whose Kotlin mapping is kotlin.Any.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.CustomScalarType

class UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "UUID",
      "kotlin.Any"
    )
  }
}
