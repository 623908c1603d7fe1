package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType
import t7.ActionFactory

/**
 * Schema handle for the GraphQL object type SenseScore, created through ActionFactory.
 */
class SenseScore {
  companion object {
    val type: ObjectType = ActionFactory.create("SenseScore")
  }
}
