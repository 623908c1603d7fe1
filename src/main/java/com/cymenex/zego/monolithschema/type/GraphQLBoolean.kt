/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean as a CustomScalarType.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "Boolean",
        "kotlin.Boolean"
    )
  }
}
