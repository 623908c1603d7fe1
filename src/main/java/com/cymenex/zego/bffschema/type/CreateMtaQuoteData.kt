package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType
import factory.ActionFactory

class CreateMtaQuoteData {
  companion object {
    /**
     * The string must match the schema type name, including case.
     */
    public val type: ObjectType = ActionFactory.objectType("CreateMtaQuoteData")
  }
}
