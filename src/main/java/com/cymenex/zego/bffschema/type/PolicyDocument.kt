/*
 * Holds the companion ObjectType descriptor for the schema type named PolicyDocument.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class PolicyDocument {
  companion object {
    val type: ObjectType = ObjectType.Builder("PolicyDocument").build()
  }
}
