/*
 * Kinds of vehicle, each paired with a raw string that equals the constant's own name, so name and
 * rawApiValue match for every entry.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.model

enum class VehicleType(val rawApiValue: String) {
    UNSPECIFIED("UNSPECIFIED"),
    CAR("CAR"),
    VAN("VAN"),
    SCOOTER("SCOOTER"),
    ELECTRIC_KICK_SCOOTER("ELECTRIC_KICK_SCOOTER"),
    ELECTRIC_BIKE("ELECTRIC_BIKE"),
    MOTORCYCLE("MOTORCYCLE"),
    HGV("HGV"),
    PLANT("PLANT"),
    MISCELLANEOUS("MISCELLANEOUS"),
    UNKNOWN("UNKNOWN")
}
