/*
 * Vehicle transmission kinds; each description equals its constant name, and the lookup mapper
 * never yields UNKNOWN.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.model

enum class Transmission(
    val description: String
) {
    AUTOMATIC("AUTOMATIC"),
    MANUAL("MANUAL"),
    SEMI_AUTO("SEMI_AUTO"),
    CVT("CVT"),
    TIPTRONIC("TIPTRONIC"),
    UNKNOWN("UNKNOWN")
}
