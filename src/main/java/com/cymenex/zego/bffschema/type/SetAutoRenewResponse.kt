package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType
import t7.ActionFactory

/**
 * Schema handle for the GraphQL object type SetAutoRenewResponse, created through ActionFactory.
 */
class SetAutoRenewResponse {
  companion object {
    val type: ObjectType = ActionFactory.create("SetAutoRenewResponse")
  }
}
