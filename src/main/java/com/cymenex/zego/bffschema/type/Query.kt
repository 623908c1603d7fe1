package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType
import types.ActionFactory

/**
 * Holds no data; the class exists only to carry the companion descriptor.
 */
class Query {
  companion object {
    /**
     * Root type for all queries
     */
    val type: ObjectType = ActionFactory.objectType("Query")
  }
}
