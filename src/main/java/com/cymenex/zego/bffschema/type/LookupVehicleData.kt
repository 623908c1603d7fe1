package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class LookupVehicleData {
  companion object {
    /**
     * Built through ObjectType.Builder from the type name alone.
     */
    val type: ObjectType = ObjectType.Builder("LookupVehicleData").build()
  }
}
