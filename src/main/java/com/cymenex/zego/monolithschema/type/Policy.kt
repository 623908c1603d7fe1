/*
 * Declares the Policy object type and records that it implements the Node interface.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType

public class Policy {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Policy")
      .interfaces(listOf(Node.type))
      .build()
  }
}
