/*
 * Models the schema's van body types as Kotlin constants, each carrying its exact wire string. The
 * companion gives Apollo the schema description, lists the known constants, and offers a lenient
 * decoder that never throws on unseen strings.
 */
package com.cymenex.zego.bffschema.type

import com.apollographql.apollo3.api.EnumType

enum class VanBodyTypeEnum(
  rawValue: String,
) {
  UNSPECIFIED(rawValue = "UNSPECIFIED"),
  VAN(rawValue = "VAN"),
  LIGHT_VAN(rawValue = "LIGHT_VAN"),
  BOX_VAN(rawValue = "BOX_VAN"),
  LUTON_VAN(rawValue = "LUTON_VAN"),
  DOUBLE_CAB(rawValue = "DOUBLE_CAB"),
  PICK_UP(rawValue = "PICK_UP"),
  PICK_UP_DOUBLE_CAB(rawValue = "PICK_UP_DOUBLE_CAB"),
  SKELETAL(rawValue = "SKELETAL"),
  DROPSIDE(rawValue = "DROPSIDE"),
  CURTAINSIDE(rawValue = "CURTAINSIDE"),
  FLAT(rawValue = "FLAT"),
  TIPPER(rawValue = "TIPPER"),
  LOADER(rawValue = "LOADER"),
  MINIBUS(rawValue = "MINIBUS"),
  HORSEBOX(rawValue = "HORSEBOX"),
  ICE_CREAM_VAN(rawValue = "ICE_CREAM_VAN"),
  CANTEEN(rawValue = "CANTEEN"),
  HOT_FOOD_DISPENSER(rawValue = "HOT_FOOD_DISPENSER"),
  TEMPERATURE_CONTROLLED(rawValue = "TEMPERATURE_CONTROLLED"),
  MOTOR_CARAVAN(rawValue = "MOTOR_CARAVAN"),
  MOBILE_SHOP(rawValue = "MOBILE_SHOP"),
  OTHER(rawValue = "OTHER"),
  /**
   * Placeholder for strings outside the 23 listed values; it is not part of type or knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * Assigned once in init from the constructor argument, so it always equals the string given in
   * the entry.
   */
  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    /**
     * The strings here must stay in step with the constants' rawValue values and with knownValues.
     */
    val type: EnumType = EnumType(
      name = "VanBodyTypeEnum",
      listOf("UNSPECIFIED", "VAN", "LIGHT_VAN", "BOX_VAN", "LUTON_VAN", "DOUBLE_CAB", "PICK_UP", "PICK_UP_DOUBLE_CAB", "SKELETAL", "DROPSIDE", "CURTAINSIDE", "FLAT", "TIPPER", "LOADER", "MINIBUS", "HORSEBOX", "ICE_CREAM_VAN", "CANTEEN", "HOT_FOOD_DISPENSER", "TEMPERATURE_CONTROLLED", "MOTOR_CARAVAN", "MOBILE_SHOP", "OTHER")
    )

    /**
     * Returns a new array on each call, in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<VanBodyTypeEnum> = arrayOf(
      VanBodyTypeEnum.UNSPECIFIED,
      VanBodyTypeEnum.VAN,
      VanBodyTypeEnum.LIGHT_VAN,
      VanBodyTypeEnum.BOX_VAN,
      VanBodyTypeEnum.LUTON_VAN,
      VanBodyTypeEnum.DOUBLE_CAB,
      VanBodyTypeEnum.PICK_UP,
      VanBodyTypeEnum.PICK_UP_DOUBLE_CAB,
      VanBodyTypeEnum.SKELETAL,
      VanBodyTypeEnum.DROPSIDE,
      VanBodyTypeEnum.CURTAINSIDE,
      VanBodyTypeEnum.FLAT,
      VanBodyTypeEnum.TIPPER,
      VanBodyTypeEnum.LOADER,
      VanBodyTypeEnum.MINIBUS,
      VanBodyTypeEnum.HORSEBOX,
      VanBodyTypeEnum.ICE_CREAM_VAN,
      VanBodyTypeEnum.CANTEEN,
      VanBodyTypeEnum.HOT_FOOD_DISPENSER,
      VanBodyTypeEnum.TEMPERATURE_CONTROLLED,
      VanBodyTypeEnum.MOTOR_CARAVAN,
      VanBodyTypeEnum.MOBILE_SHOP,
      VanBodyTypeEnum.OTHER,
    )

    /**
     * values() includes UNKNOWN__, so the literal "UNKNOWN__" also decodes to it;
     * "PICK_UP_DOUBLE_CAB" maps to its constant, while "PICKUP" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VanBodyTypeEnum = VanBodyTypeEnum.values().firstOrNull { it.rawValue == rawValue } ?: VanBodyTypeEnum.UNKNOWN__
  }
}
