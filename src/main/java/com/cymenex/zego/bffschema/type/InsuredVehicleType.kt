package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

enum class InsuredVehicleType(
  val rawValue: String,
) {
  /**
   * Unspecified insured vehicle type.
   */
  UNSPECIFIED("UNSPECIFIED"),

  /**
   * Car insured vehicle type.
   */
  CAR("CAR"),

  /**
   * Van insured vehicle type.
   */
  VAN("VAN"),

  /**
   * Scooter insured vehicle type.
   */
  SCOOTER("SCOOTER"),

  /**
   * Electric kick scooter insured vehicle type.
   */
  ELECTRIC_KICK_SCOOTER("ELECTRIC_KICK_SCOOTER"),

  /**
   * Electric bike insured vehicle type.
   */
  ELECTRIC_BIKE("ELECTRIC_BIKE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNSPECIFIED is a real schema value, distinct from UNKNOWN__, which is left out here. The
     * order follows the constant declarations.
     */
    val type: EnumType = EnumType(
      "InsuredVehicleType",
      listOf(
        "UNSPECIFIED",
        "CAR",
        "VAN",
        "SCOOTER",
        "ELECTRIC_KICK_SCOOTER",
        "ELECTRIC_BIKE"
      )
    )

    /**
     * Returns the enum constant of this type with the specified name.
     * The string must match exactly an identifier used to declare an
     * enum constant in this type. (Extraneous whitespace characters are
     * not permitted.)
     */
    fun safeValueOf(rawValue: String): InsuredVehicleType {
      // The match is exact and case-sensitive on rawValue. For example, "car" or " CAR" falls
      // through to UNKNOWN__ instead of throwing.
      for (`value` in InsuredVehicleType.values()) {
        if (`value`.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    /**
     * An array of all the known values.
     * [UNKNOWN__] is not included in this array.
     */
    fun knownValues(): Array<InsuredVehicleType> = arrayOf(
      UNSPECIFIED,
      CAR,
      VAN,
      SCOOTER,
      ELECTRIC_KICK_SCOOTER,
      ELECTRIC_BIKE
    )
  }
}
