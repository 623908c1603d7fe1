package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema handle for the GraphQL object type Valuation, created through ObjectType.Builder.
 */
class Valuation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Valuation").build()
  }
}
