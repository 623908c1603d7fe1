/*
 * Schema handle for the Vehicle interface type, built from its name alone.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.InterfaceType

class Vehicle {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Vehicle").build()
  }
}
