/*
 * Schema handle for the User object type, registered as implementing the Node interface.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User")
        .interfaces(
          listOf(Node.type)
        )
        .build()
  }
}
