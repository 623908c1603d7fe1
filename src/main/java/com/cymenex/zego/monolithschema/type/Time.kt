/*
 * Registers the Time custom scalar and associates it with java.time.LocalTime by class name.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.CustomScalarType

class Time {
  companion object {
    val type: CustomScalarType = CustomScalarType(name = "Time", className = "java.time.LocalTime")
  }
}
