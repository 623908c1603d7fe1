/*
 * Registers the Error interface type, built from its name alone.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.InterfaceType

class Error {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Error").build()
  }
}
