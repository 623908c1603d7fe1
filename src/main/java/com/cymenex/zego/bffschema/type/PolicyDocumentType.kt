/*
 * Maps each PolicyDocumentType raw string to a constant, with UNKNOWN__ catching any string that
 * is not listed.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

enum class PolicyDocumentType(
  val rawValue: String
) {
  POLICY_CERTIFICATE("POLICY_CERTIFICATE"),
  BOOKLET("BOOKLET"),
  SCHEDULE("SCHEDULE"),
  /**
   * IPID: Insurance Product Information Document
   */
  IPID("IPID"),
  /**
   * Left out of the schema values list; knownValues drops it because its name ends in a double
   * underscore.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "PolicyDocumentType",
      values = listOf(
          "POLICY_CERTIFICATE",
          "BOOKLET",
          "SCHEDULE",
          "IPID"
      )
    )

    fun knownValues(): Array<PolicyDocumentType> = values().filterNot { it.name.endsWith("__") }
        .toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "booklet" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PolicyDocumentType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
