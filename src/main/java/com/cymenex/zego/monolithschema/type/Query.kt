package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType
import typebuilder.ActionFactory

class Query {
  companion object {
    /**
     * Obtained from ActionFactory by name, with no interfaces listed here.
     */
    val type: ObjectType = ActionFactory.objectType("Query")
  }
}
