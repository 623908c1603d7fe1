package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema handle for the GraphQL object type SenseScore, created through ObjectType.Builder.
 */
class SenseScore {
  companion object {
    val type: ObjectType = ObjectType.Builder("SenseScore").build()
  }
}
