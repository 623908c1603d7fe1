package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds no data; the class exists only to carry the companion descriptor.
 */
class Mutation {
  companion object {
    /**
     * Root type for all mutations
     */
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
