/*
 * Enumerates vehicle kinds, plus separate INVALID and UNKNOWN entries.
 */
package com.cymenex.zego.model

enum class VehicleType {
    SCOOTER,
    CAR,
    VAN,
    INVALID,
    ELECTRIC_KICK_SCOOTER,
    ELECTRIC_BIKE,
    UNKNOWN,
    ;
}
