package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

/**
 * Duration enum
 */
enum class DurationEnum(
  val rawValue: String,
) {
  THIRTY_DAYS("THIRTY_DAYS"),

  ANNUAL("ANNUAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only real schema values are listed here. UNKNOWN__ is left out because it is a client-side
     * fallback.
     */
    val type: EnumType = EnumType(
      "DurationEnum",
      listOf(
        "THIRTY_DAYS",
        "ANNUAL"
      )
    )

    /**
     * Returns the enum constant of this type with the specified name.
     * The string must match exactly an identifier used to declare an
     * enum constant in this type. (Extraneous whitespace characters are
     * not permitted.)
     */
    fun safeValueOf(rawValue: String): DurationEnum {
      // Compares raw strings exactly. Any unmatched value, including a case or whitespace variant,
      // yields UNKNOWN__ rather than throwing.
      for (`value` in DurationEnum.values()) {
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
    fun knownValues(): Array<DurationEnum> = arrayOf(
      THIRTY_DAYS,
      ANNUAL
    )
  }
}
