package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema handle for the GraphQL object type SetAutoRenewResponse, created through ObjectType.Builder.
 */
class SetAutoRenewResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("SetAutoRenewResponse").build()
  }
}
