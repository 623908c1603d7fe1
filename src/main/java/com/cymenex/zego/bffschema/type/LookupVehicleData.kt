package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType
import t7.ActionFactory

class LookupVehicleData {
  companion object {
    /**
     * Built through ActionFactory.objectType from the type name alone.
     */
    val type: ObjectType = ActionFactory.objectType("LookupVehicleData")
  }
}
