/*
 * Holds the companion InterfaceType descriptor for the schema interface named Node.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.InterfaceType

class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}
