/*
 * Holds the schema's ClaimsHandler object type as a single shared ObjectType value.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.ObjectType

public class ClaimsHandler {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ClaimsHandler").build()
  }
}
