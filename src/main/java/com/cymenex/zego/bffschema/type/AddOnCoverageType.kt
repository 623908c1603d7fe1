/*
 * Maps the AddOnCoverageType GraphQL enum to Kotlin, with UNKNOWN__ standing in for any raw value
 * the client does not know.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

enum class AddOnCoverageType(val rawValue: String) {
  BREAKDOWN_COVER("BREAKDOWN_COVER"),

  VEHICLE_REPLACEMENT("VEHICLE_REPLACEMENT"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType(
        name = "AddOnCoverageType",
        values = listOf("BREAKDOWN_COVER", "VEHICLE_REPLACEMENT")
    )

    public fun knownValues(): Array<AddOnCoverageType> = arrayOf(
        BREAKDOWN_COVER,
        VEHICLE_REPLACEMENT,
    )

    /**
     * Searches values() linearly, so "BREAKDOWN_COVER" returns BREAKDOWN_COVER and any unmatched
     * string falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): AddOnCoverageType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
