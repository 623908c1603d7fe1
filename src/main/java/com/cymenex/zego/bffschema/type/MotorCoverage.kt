/*
 * Holds the companion ObjectType descriptor for the schema type named MotorCoverage.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.ObjectType

class MotorCoverage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MotorCoverage").build()
  }
}
