/*
 * Declares the Node interface type, which Policy lists among its interfaces.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.InterfaceType

public class Node {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}
