package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each constant's rawValue equals its name, and safeValueOf matches on rawValue only.
 */
enum class LookupVehicleKindEnum(
  val rawValue: String
) {
  /**
   * The kind was not specified.
   */
  UNSPECIFIED("UNSPECIFIED"),
  /**
   * The registered kind is a car.
   */
  CAR("CAR"),
  /**
   * The registered kind is a van.
   */
  VAN("VAN"),
  /**
   * The registered kind is a scooter.
   */
  SCOOTER("SCOOTER"),
  /**
   * The registered kind is an electric kick scooter.
   */
  ELECTRIC_KICK_SCOOTER("ELECTRIC_KICK_SCOOTER"),
  /**
   * The registered kind is an electric bike.
   */
  ELECTRIC_BIKE("ELECTRIC_BIKE"),
  /**
   * The registered kind is a motorcycle.
   */
  MOTORCYCLE("MOTORCYCLE"),
  /**
   * The registered kind is a HGV.
   */
  HGV("HGV"),
  /**
   * The registered kind is a plant.
   */
  PLANT("PLANT"),
  /**
   * The registered kind is anything that hasn’t been described above.
   */
  MISCELLANEOUS("MISCELLANEOUS"),
  /**
   * The kind was not provided and cannot be assumed.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Fallback for raw strings this build does not list. It is distinct from UNKNOWN, which the
   * schema itself defines.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "LookupVehicleKindEnum",
      values = listOf(
          "UNSPECIFIED",
          "CAR",
          "VAN",
          "SCOOTER",
          "ELECTRIC_KICK_SCOOTER",
          "ELECTRIC_BIKE",
          "MOTORCYCLE",
          "HGV",
          "PLANT",
          "MISCELLANEOUS",
          "UNKNOWN"
      )
    )

    /**
     * The "__" suffix test drops UNKNOWN__, leaving 11 entries, the same as the schema list above.
     */
    fun knownValues(): Array<LookupVehicleKindEnum> = values().filterNot { it.name.endsWith("__") }
        .toTypedArray()

    /**
     * Exact, case-sensitive match: "CAR" gives CAR, while "car" or an unlisted value gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LookupVehicleKindEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
