/*
 * Maps the schema's steering enum to Kotlin constants, each keeping its wire string in rawValue,
 * while safeValueOf turns an incoming string back into a constant.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

enum class SteeringKindEnum(
  rawValue: String,
) {
  UNSPECIFIED(rawValue = "UNSPECIFIED"),
  RHD(rawValue = "RHD"),
  LHD(rawValue = "LHD"),
  CENTRAL_POSITION(rawValue = "CENTRAL_POSITION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: EnumType = EnumType(
      name = "SteeringKindEnum",
      listOf("UNSPECIFIED", "RHD", "LHD", "CENTRAL_POSITION")
    )

    fun knownValues(): Array<SteeringKindEnum> = arrayOf(
      SteeringKindEnum.UNSPECIFIED,
      SteeringKindEnum.RHD,
      SteeringKindEnum.LHD,
      SteeringKindEnum.CENTRAL_POSITION,
    )

    /**
     * Linear match on rawValue, so any unmatched string, including an empty one, yields UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String): SteeringKindEnum = SteeringKindEnum.values().firstOrNull { it.rawValue == rawValue } ?: SteeringKindEnum.UNKNOWN__
  }
}
