package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType

class SimpleTransactionEdge {
  companion object {
    /**
     * Created through ObjectType.Builder by name, without declaring any interfaces here.
     */
    val type: ObjectType = ObjectType.Builder("SimpleTransactionEdge").build()
  }
}
