/*
 * Mirrors the schema's transmission enum, with each constant storing its wire string as rawValue.
 * The type field describes the enum to Apollo, and safeValueOf decodes strings back to constants.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

enum class TransmissionTypeEnum(
  rawValue: String,
) {
  UNSPECIFIED(rawValue = "UNSPECIFIED"),
  AUTOMATIC(rawValue = "AUTOMATIC"),
  MANUAL(rawValue = "MANUAL"),
  SEMI_AUTO(rawValue = "SEMI_AUTO"),
  CVT(rawValue = "CVT"),
  TIPTRONIC(rawValue = "TIPTRONIC"),
  /**
   * Fallback for unmatched strings; it is absent from type's value list and from knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: EnumType = EnumType(
      name = "TransmissionTypeEnum",
      listOf("UNSPECIFIED", "AUTOMATIC", "MANUAL", "SEMI_AUTO", "CVT", "TIPTRONIC")
    )

    fun knownValues(): Array<TransmissionTypeEnum> = arrayOf(
      TransmissionTypeEnum.UNSPECIFIED,
      TransmissionTypeEnum.AUTOMATIC,
      TransmissionTypeEnum.MANUAL,
      TransmissionTypeEnum.SEMI_AUTO,
      TransmissionTypeEnum.CVT,
      TransmissionTypeEnum.TIPTRONIC,
    )

    /**
     * For example, "CVT" returns CVT, while "cvt" returns UNKNOWN__ because matching is
     * case-sensitive.
     */
    fun safeValueOf(rawValue: String): TransmissionTypeEnum = TransmissionTypeEnum.values().firstOrNull { it.rawValue == rawValue } ?: TransmissionTypeEnum.UNKNOWN__
  }
}
