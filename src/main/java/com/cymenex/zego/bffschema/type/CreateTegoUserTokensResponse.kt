/*
 * Exposes the CreateTegoUserTokensResponse GraphQL object type, built with no interfaces, through
 * the companion's type.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class CreateTegoUserTokensResponse {
  companion object {
    public val type: ObjectType = ObjectType.Builder("CreateTegoUserTokensResponse").build()
  }
}
