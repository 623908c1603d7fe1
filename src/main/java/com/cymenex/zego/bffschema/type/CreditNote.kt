/*
 * Defines the CreditNote GraphQL object type, which implements the schema's Node interface.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class CreditNote {
  companion object {
    public val type: ObjectType = ObjectType.Builder("CreditNote")
        .interfaces(listOf(Node.type))
        .build()
  }
}
