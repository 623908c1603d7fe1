package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL "Float" is double precision, so it maps to kotlin.Double.
 */
public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "Float",
        "kotlin.Double"
    )
  }
}
