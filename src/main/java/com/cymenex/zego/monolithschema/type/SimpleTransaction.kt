/*
 * Describes the SimpleTransaction object type for the schema and declares Node as its interface.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType

class SimpleTransaction {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SimpleTransaction")
        .interfaces(listOf(Node.type))
        .build()
  }
}
