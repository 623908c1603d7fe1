/*
 * Holds the descriptor for the Address GraphQL object type, reached through the companion's type.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class Address {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Address").build()
  }
}
