package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType
import factory.ActionFactory

class AcceptMtaQuoteData {
  companion object {
    /**
     * The string is the schema type name and must match it exactly.
     */
    public val type: ObjectType = ActionFactory.objectType("AcceptMtaQuoteData")
  }
}
