/*
 * Holds the descriptor for the AcceptMtaQuoteData GraphQL object type, which declares no
 * interfaces.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class AcceptMtaQuoteData {
  companion object {
    public val type: ObjectType = ObjectType.Builder("AcceptMtaQuoteData").build()
  }
}
