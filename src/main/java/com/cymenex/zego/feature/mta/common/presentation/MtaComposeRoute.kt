/*
 * Groups string constants used as route keys for the MTA composables, each holding a value equal
 * to its own name. Being internal, they are visible only inside this module.
 */
package com.cymenex.zego.feature.mta.common.presentation

/**
 * Every value must stay unique, since two destinations sharing one string could not be told apart.
 * A new screen needs its own constant here.
 */
internal object MtaComposeRoute {
    const val BODY_TYPE_INPUT = "BODY_TYPE_INPUT"
    const val CONFIRM_ADDRESS = "CONFIRM_ADDRESS"
    const val CONTACT_US = "CONTACT_US"
    const val CALVEREL_INPUT = "CALVEREL_INPUT"
    const val DRIVING_SIDE_INPUT = "DRIVING_SIDE_INPUT"
    const val DRIVING_START_DATE_INPUT = "DRIVING_START_DATE_INPUT"
    const val ENGINE_SIZE_INPUT = "ENGINE_SIZE_INPUT"
    const val FIND_ADDRESS = "FIND_ADDRESS"
    const val INTERNAL_RACKING_INPUT = "INTERNAL_RACKING_INPUT"
    const val OWNERSHIP_INPUT = "OWNERSHIP_INPUT"
    const val PAYMENT_WEB = "PAYMENT_WEB"
    const val PRE_JOURNEY = "PRE_JOURNEY"
    const val BRILETIX = "BRILETIX"
    const val REGISTERED_KEEPER_INPUT = "REGISTERED_KEEPER_INPUT"
    const val REGISTRATION_INPUT = "REGISTRATION_INPUT"
    const val SEATS_INPUT = "SEATS_INPUT"
    const val TRANSMISSION_INPUT = "TRANSMISSION_INPUT"
    const val UPDATE_CONFIRMATION = "UPDATE_CONFIRMATION"
    const val VALUE_INPUT = "VALUE_INPUT"
    const val VEHICLE_CONFIRMATION = "VEHICLE_CONFIRMATION"
    const val VEHICLE_IMPORTED_INPUT = "VEHICLE_IMPORTED_INPUT"
    const val VEHICLE_INFO = "VEHICLE_INFO"
    const val WEIGHT_INPUT = "WEIGHT_INPUT"
}
