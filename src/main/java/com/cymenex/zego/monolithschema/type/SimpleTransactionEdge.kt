package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType
import typebuilder.ActionFactory

class SimpleTransactionEdge {
  companion object {
    /**
     * Created through ActionFactory by name, without declaring any interfaces here.
     */
    val type: ObjectType = ActionFactory.objectType("SimpleTransactionEdge")
  }
}
