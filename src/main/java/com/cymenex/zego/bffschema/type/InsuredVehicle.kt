/*
 * Declares the InsuredVehicle object type, listing Vehicle's type as its one interface.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class InsuredVehicle {
  companion object {
    val type: ObjectType = ObjectType.Builder("InsuredVehicle").interfaces(listOf(Vehicle.Companion.type)).build()
  }
}
