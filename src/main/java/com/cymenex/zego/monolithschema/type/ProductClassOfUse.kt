/*
 * Maps the schema's ProductClassOfUse enum to Kotlin constants that each carry their raw wire
 * string. It also exposes a schema descriptor and lookups, and any unrecognised string resolves to
 * UNKNOWN__ instead of failing.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.EnumType

/**
 * Class of use of a product.
 */
enum class ProductClassOfUse(
  val rawValue: kotlin.String,
) {
  HNR("HNR"),
  SDP("SDP"),
  PL("PL"),
  TAXI("TAXI"),
  SDP_TAXI("SDP_TAXI"),
  SDP_BUSINESS("SDP_BUSINESS"),
  SDP_HNR("SDP_HNR"),
  BILLING("BILLING"),
  LEI("LEI"),
  BREAKDOWN("BREAKDOWN"),
  FLEET("FLEET"),
  VEHICLE_REPLACEMENT("VEHICLE_REPLACEMENT"),
  GIT("GIT"),
  SDP_HNR_CLASS1("SDP_HNR_CLASS1"),
  SDP_CLASS1("SDP_CLASS1"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the same fifteen raw strings as the constants and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "ProductClassOfUse",
      values = listOf(
        "HNR",
        "SDP",
        "PL",
        "TAXI",
        "SDP_TAXI",
        "SDP_BUSINESS",
        "SDP_HNR",
        "BILLING",
        "LEI",
        "BREAKDOWN",
        "FLEET",
        "VEHICLE_REPLACEMENT",
        "GIT",
        "SDP_HNR_CLASS1",
        "SDP_CLASS1",
      )
    )

    /**
     * Returns those fifteen constants and excludes UNKNOWN__.
     */
    fun knownValues(): Array<ProductClassOfUse> = arrayOf(
      HNR,
      SDP,
      PL,
      TAXI,
      SDP_TAXI,
      SDP_BUSINESS,
      SDP_HNR,
      BILLING,
      LEI,
      BREAKDOWN,
      FLEET,
      VEHICLE_REPLACEMENT,
      GIT,
      SDP_HNR_CLASS1,
      SDP_CLASS1,
    )

    /**
     * Matches exactly and case-sensitively against every constant, so "taxi" or any unmatched
     * string yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: kotlin.String): ProductClassOfUse = values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
