/*
 * Declares the schema's Boolean scalar, mapped to kotlin.Boolean, as a CustomScalarType.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )
  }
}
