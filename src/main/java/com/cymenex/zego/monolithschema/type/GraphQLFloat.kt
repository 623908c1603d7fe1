package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL "Float" maps to kotlin.Float, which has single precision rather than Double.
 */
public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "Float",
        "kotlin.Float"
    )
  }
}
