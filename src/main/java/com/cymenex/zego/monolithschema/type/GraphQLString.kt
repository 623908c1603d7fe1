/*
 * Maps the GraphQL String scalar to kotlin.String for fields such as country.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
        "String",
        "kotlin.String"
    )
  }
}
