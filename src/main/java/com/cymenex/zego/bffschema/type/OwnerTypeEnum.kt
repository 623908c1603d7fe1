package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each constant's rawValue equals its name, and safeValueOf matches on rawValue only.
 */
enum class OwnerTypeEnum(
  val rawValue: String
) {
  /**
   * The owner type was not specified.
   */
  UNSPECIFIED("UNSPECIFIED"),
  /**
   * The owner is the vehicle insurance policyholder.
   */
  POLICYHOLDER("POLICYHOLDER"),
  /**
   * The owner is the spouse of the vehicle insurance policyholder.
   */
  SPOUSE("SPOUSE"),
  /**
   * The owner is the sibling of the vehicle insurance policyholder.
   */
  SIBLING("SIBLING"),
  /**
   * The owner is the child of the vehicle insurance policyholder.
   */
  CHILD("CHILD"),
  /**
   * The owner is the civil partner of the vehicle insurance policyholder.
   */
  CIVIL_PARTNER("CIVIL_PARTNER"),
  /**
   * The owner is the parent of the vehicle insurance policyholder.
   */
  PARENT("PARENT"),
  /**
   * The owner is another family member of the vehicle insurance policyholder.
   */
  OTHER_FAMILY_MEMBER("OTHER_FAMILY_MEMBER"),
  /**
   * The owner is the common-law partner of the vehicle insurance policyholder.
   */
  COMMON_LAW_PARTNER("COMMON_LAW_PARTNER"),
  /**
   * The owner is the main insured driver of the vehicle.
   */
  INSURED_DRIVER("INSURED_DRIVER"),
  /**
   * The owner is a vehicle leasing company for six months or more.
   */
  VEHICLE_LEASING_COMPANY_GTE_6MONTH("VEHICLE_LEASING_COMPANY_GTE_6MONTH"),
  /**
   * The owner is a vehicle leasing company for less than six months.
   */
  VEHICLE_LEASING_COMPANY_LT_6MONTH("VEHICLE_LEASING_COMPANY_LT_6MONTH"),
  /**
   * The owner does not fall under any of the above categories.
   */
  OTHER("OTHER"),
  /**
   * Fallback for unmatched strings; kept out of the schema list below and out of knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Must list the same raw strings as the constants above, minus UNKNOWN__, which gives 13
     * entries.
     */
    val type: EnumType = EnumType(
      name = "OwnerTypeEnum",
      values = listOf(
          "UNSPECIFIED",
          "POLICYHOLDER",
          "SPOUSE",
          "SIBLING",
          "CHILD",
          "CIVIL_PARTNER",
          "PARENT",
          "OTHER_FAMILY_MEMBER",
          "COMMON_LAW_PARTNER",
          "INSURED_DRIVER",
          "VEHICLE_LEASING_COMPANY_GTE_6MONTH",
          "VEHICLE_LEASING_COMPANY_LT_6MONTH",
          "OTHER"
      )
    )

    fun knownValues(): Array<OwnerTypeEnum> = values().filterNot { it.name.endsWith("__") }
        .toTypedArray()

    /**
     * Linear search over values(), which copies the array on each call. "SPOUSE" gives SPOUSE,
     * while "Spouse" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OwnerTypeEnum = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
