/*
 * Models the schema's DocumentType enum, keeping each constant's wire string in rawValue, with
 * UNKNOWN__ as the catch-all for strings not listed here. The companion's EnumType and
 * knownValues() both cover every constant except UNKNOWN__, while safeValueOf maps an incoming
 * string back to a constant.
 */
package com.cymenex.zego.monolithschema.type

import com.apollographql.apollo3.api.EnumType

public enum class DocumentType(
  public val rawValue: String,
) {
  POLICY_CERTIFICATE("POLICY_CERTIFICATE"),
  WORK_PROVIDER_POLICY_CERTIFICATE("WORK_PROVIDER_POLICY_CERTIFICATE"),
  SCHEDULE("SCHEDULE"),
  COVER_NOTE("COVER_NOTE"),
  KEY_FACTS("KEY_FACTS"),
  POLICY_BOOKLET("POLICY_BOOKLET"),
  INVOICE("INVOICE"),
  LETTER_OF_ENROLMENT("LETTER_OF_ENROLMENT"),
  POLICY_INFORMATION("POLICY_INFORMATION"),
  IPID("IPID"),
  STATEMENT_OF_FACTS("STATEMENT_OF_FACTS"),
  FLEET_VEHICLE_CERTIFICATE("FLEET_VEHICLE_CERTIFICATE"),
  FLEET_VEHICLE_GREEN_CARD("FLEET_VEHICLE_GREEN_CARD"),
  FLEET_CERTIFICATE("FLEET_CERTIFICATE"),
  FLEET_BOOKLET("FLEET_BOOKLET"),
  FLEET_SCHEDULE("FLEET_SCHEDULE"),
  FLEET_IPID("FLEET_IPID"),
  FLEET_GENERIC_VEHICLE_CERTIFICATE("FLEET_GENERIC_VEHICLE_CERTIFICATE"),
  FLEET_STARTER_PACK("FLEET_STARTER_PACK"),
  DRIVER_AUTHORISATION("DRIVER_AUTHORISATION"),
  /**
   * Only returned by safeValueOf for unmatched input; it is left out of both the EnumType value
   * list and knownValues().
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Value names given to the schema type, in the same order as the constants above; a new
     * constant shows up here and in knownValues() only if added by hand.
     */
    public val type: EnumType = EnumType(
        "DocumentType",
        listOf(
          "POLICY_CERTIFICATE",
          "WORK_PROVIDER_POLICY_CERTIFICATE",
          "SCHEDULE",
          "COVER_NOTE",
          "KEY_FACTS",
          "POLICY_BOOKLET",
          "INVOICE",
          "LETTER_OF_ENROLMENT",
          "POLICY_INFORMATION",
          "IPID",
          "STATEMENT_OF_FACTS",
          "FLEET_VEHICLE_CERTIFICATE",
          "FLEET_VEHICLE_GREEN_CARD",
          "FLEET_CERTIFICATE",
          "FLEET_BOOKLET",
          "FLEET_SCHEDULE",
          "FLEET_IPID",
          "FLEET_GENERIC_VEHICLE_CERTIFICATE",
          "FLEET_STARTER_PACK",
          "DRIVER_AUTHORISATION"
        )
    )

    public fun knownValues(): Array<DocumentType> = arrayOf(
        POLICY_CERTIFICATE,
        WORK_PROVIDER_POLICY_CERTIFICATE,
        SCHEDULE,
        COVER_NOTE,
        KEY_FACTS,
        POLICY_BOOKLET,
        INVOICE,
        LETTER_OF_ENROLMENT,
        POLICY_INFORMATION,
        IPID,
        STATEMENT_OF_FACTS,
        FLEET_VEHICLE_CERTIFICATE,
        FLEET_VEHICLE_GREEN_CARD,
        FLEET_CERTIFICATE,
        FLEET_BOOKLET,
        FLEET_SCHEDULE,
        FLEET_IPID,
        FLEET_GENERIC_VEHICLE_CERTIFICATE,
        FLEET_STARTER_PACK,
        DRIVER_AUTHORISATION
    )

    /**
     * Linear search over values(), UNKNOWN__ included, comparing rawValue exactly and
     * case-sensitively: "INVOICE" returns INVOICE, while "invoice" or any unlisted string returns
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): DocumentType = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
