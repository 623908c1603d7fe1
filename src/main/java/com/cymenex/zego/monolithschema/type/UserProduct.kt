/*
 * Describes the UserProduct interface type, built by name with no parent interfaces declared.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.InterfaceType

class UserProduct {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "UserProduct").build()
  }
}
