package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType
import t7.ActionFactory

/**
 * Schema handle for the GraphQL object type Valuation, created through ActionFactory.
 */
class Valuation {
  companion object {
    val type: ObjectType = ActionFactory.create("Valuation")
  }
}
