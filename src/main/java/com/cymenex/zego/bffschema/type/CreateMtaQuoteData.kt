/*
 * Holds the descriptor for the CreateMtaQuoteData GraphQL object type, which declares no
 * interfaces.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class CreateMtaQuoteData {
  companion object {
    public val type: ObjectType = ObjectType.Builder("CreateMtaQuoteData").build()
  }
}
