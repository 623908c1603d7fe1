/*
 * Names the GraphQL object type Branch as one shared ObjectType value.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType

public class Branch {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Branch").build()
  }
}
