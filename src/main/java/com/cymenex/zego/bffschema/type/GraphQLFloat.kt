package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Schema Float is held as kotlin.Float, a 32-bit type, not Double.
     */
    val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Float"
    )
  }
}
