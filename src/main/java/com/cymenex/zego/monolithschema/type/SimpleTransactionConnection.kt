package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType

class SimpleTransactionConnection {
  companion object {
    /**
     * Created through ObjectType.Builder by name, without declaring any interfaces here.
     */
    val type: ObjectType = ObjectType.Builder("SimpleTransactionConnection").build()
  }
}
