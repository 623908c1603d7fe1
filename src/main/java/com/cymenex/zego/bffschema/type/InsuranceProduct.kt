/*
 * Declares the InsuranceProduct object type, listing Node's type as its one interface.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceProduct {
  companion object {
    val type: ObjectType = ObjectType.Builder("InsuranceProduct").interfaces(listOf(Node.Companion.type)).build()
  }
}
