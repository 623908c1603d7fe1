/*
 * Mirrors the schema's ProductSubjectType enum as constants that hold their raw strings, with a
 * schema descriptor and lookups that fall back on unrecognised input.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.EnumType

/**
 * Subject types of a product.
 */
enum class ProductSubjectType(
  val rawValue: kotlin.String,
) {
  CAR("CAR"),
  SCOOTER("SCOOTER"),
  CYCLIST("CYCLIST"),
  PERSON("PERSON"),
  VAN("VAN"),
  FLEET("FLEET"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "ProductSubjectType",
      values = listOf(
        "CAR",
        "SCOOTER",
        "CYCLIST",
        "PERSON",
        "VAN",
        "FLEET",
      )
    )

    /**
     * Returns the six schema values and excludes UNKNOWN__.
     */
    fun knownValues(): Array<ProductSubjectType> = arrayOf(
      CAR,
      SCOOTER,
      CYCLIST,
      PERSON,
      VAN,
      FLEET,
    )

    /**
     * Matches exactly and case-sensitively over all constants, so an unmatched string such as
     * "BUS" becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): ProductSubjectType = values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
