package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema handle for the GraphQL object type SenseData, created through ObjectType.Builder.
 */
class SenseData {
  companion object {
    val type: ObjectType = ObjectType.Builder("SenseData").build()
  }
}
