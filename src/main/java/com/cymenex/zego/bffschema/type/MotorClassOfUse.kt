package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

enum class MotorClassOfUse(
  val rawValue: String
) {
  /**
   * Social, domestic and pleasure.
   */
  SDP("SDP"),
  /**
   * This class includes SDP and business use.
   */
  OCCASIONAL_BUSINESS("OCCASIONAL_BUSINESS"),
  /**
   * Carriage of the driver’s own goods.
   */
  OWN_GOODS("OWN_GOODS"),
  /**
   * This stands for Hiring and Reward.
   */
  HNR("HNR"),
  /**
   * This is a private car suitable for a driver working in a private hire car.
   */
  PRIVATE_HIRE("PRIVATE_HIRE"),
  /**
   * This is a car suitable for a driver working as a Taxi driver.
   */
  TAXI("TAXI"),
  /**
   * Fallback returned by safeValueOf; never part of the schema list below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "MotorClassOfUse",
      values = listOf(
          "SDP",
          "OCCASIONAL_BUSINESS",
          "OWN_GOODS",
          "HNR",
          "PRIVATE_HIRE",
          "TAXI"
      )
    )

    /**
     * Every constant except UNKNOWN__, in declaration order, which gives six entries.
     */
    fun knownValues(): Array<MotorClassOfUse> = values().filterNot { it.name.endsWith("__") }
        .toTypedArray()

    /**
     * Never throws: an unmatched or differently cased string yields UNKNOWN__ instead of an
     * exception.
     */
    fun safeValueOf(rawValue: String): MotorClassOfUse = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
