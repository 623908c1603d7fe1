/*
 * Describes the User object type and declares Node as its only interface.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "User")
        .interfaces(listOf(Node.type))
        .build()
  }
}
