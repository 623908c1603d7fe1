/*
 * Mirrors the CoverLevel GraphQL enum as a Kotlin enum whose rawValue equals each constant's name,
 * plus UNKNOWN__ for values the client does not recognise.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

enum class CoverLevel(val rawValue: String) {
  ACCIDENTAL_DAMAGE("ACCIDENTAL_DAMAGE"),

  THIRD_PARTY("THIRD_PARTY"),

  FIRE_AND_THEFT("FIRE_AND_THEFT"),

  FULLY_COMPREHENSIVE("FULLY_COMPREHENSIVE"),

  COMPARABLE_TO_UNDERLYING_SDP("COMPARABLE_TO_UNDERLYING_SDP"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the five schema values, because UNKNOWN__ exists only on the client.
     */
    public val type: EnumType = EnumType(
        name = "CoverLevel",
        values = listOf("ACCIDENTAL_DAMAGE", "THIRD_PARTY", "FIRE_AND_THEFT", "FULLY_COMPREHENSIVE",
        "COMPARABLE_TO_UNDERLYING_SDP")
    )

    public fun knownValues(): Array<CoverLevel> = arrayOf(
        ACCIDENTAL_DAMAGE,
        THIRD_PARTY,
        FIRE_AND_THEFT,
        FULLY_COMPREHENSIVE,
        COMPARABLE_TO_UNDERLYING_SDP,
    )

    /**
     * Matching is exact and case-sensitive, so "THIRD_PARTY" gives THIRD_PARTY while "third_party"
     * gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CoverLevel = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
