/*
 * Declares the Invoice object type, listing Node's type as its only interface.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class Invoice {
  companion object {
    val type: ObjectType = ObjectType.Builder("Invoice").interfaces(listOf(Node.Companion.type)).build()
  }
}
