package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds no data; the class exists only to carry the companion descriptor.
 */
class Query {
  companion object {
    /**
     * Root type for all queries
     */
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
