/*
 * Lists the policy kinds known to the schema and pairs each constant with its wire string; both
 * type and knownValues leave out UNKNOWN__.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

enum class UserPolicyType(
  rawValue: String,
) {
  FLEX(rawValue = "FLEX"),
  SENSE(rawValue = "SENSE"),
  NO_SENSE(rawValue = "NO_SENSE"),
  NONE(rawValue = "NONE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: EnumType = EnumType(
      name = "UserPolicyType",
      listOf("FLEX", "SENSE", "NO_SENSE", "NONE")
    )

    fun knownValues(): Array<UserPolicyType> = arrayOf(
      UserPolicyType.FLEX,
      UserPolicyType.SENSE,
      UserPolicyType.NO_SENSE,
      UserPolicyType.NONE,
    )

    /**
     * Searches values() in declaration order for an exact rawValue match, so "SENSE" returns SENSE
     * and anything unlisted returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserPolicyType = UserPolicyType.values().firstOrNull { it.rawValue == rawValue } ?: UserPolicyType.UNKNOWN__
  }
}
