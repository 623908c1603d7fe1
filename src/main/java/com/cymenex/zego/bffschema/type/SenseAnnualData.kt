package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema handle for the GraphQL object type SenseAnnualData, created through ObjectType.Builder.
 */
class SenseAnnualData {
  companion object {
    val type: ObjectType = ObjectType.Builder("SenseAnnualData").build()
  }
}
