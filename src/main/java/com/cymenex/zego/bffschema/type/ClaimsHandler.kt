/*
 * Holds the descriptor for the ClaimsHandler GraphQL object type, reached through the companion's
 * type.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class ClaimsHandler {
  companion object {
    public val type: ObjectType = ObjectType.Builder("ClaimsHandler").build()
  }
}
