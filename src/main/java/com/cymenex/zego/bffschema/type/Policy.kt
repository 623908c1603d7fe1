/*
 * Describes the Policy object type and lists Node.type as its interface.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class Policy {
  companion object {
    val type: ObjectType = ObjectType.Builder("Policy").interfaces(listOf(Node.type)).build()
  }
}
