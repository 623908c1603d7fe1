/*
 * Lists the three PolicyLocation values the schema knows, plus UNKNOWN__ for raw strings that
 * match none of them.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

enum class PolicyLocation(
  val rawValue: String
) {
  POLICY_MANAGEMENT("POLICY_MANAGEMENT"),
  TEGO("TEGO"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PolicyLocation",
      values = listOf(
          "POLICY_MANAGEMENT",
          "TEGO",
          "NONE"
      )
    )

    fun knownValues(): Array<PolicyLocation> = values().filterNot { it.name.endsWith("__") }
        .toTypedArray()

    /**
     * Scans values() in order and compares rawValue exactly, so "tego" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PolicyLocation = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
