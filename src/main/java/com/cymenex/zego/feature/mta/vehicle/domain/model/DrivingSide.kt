/*
 * Steering side of a vehicle, filled from RHD or LHD lookup values.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.model

enum class DrivingSide { LEFT, RIGHT }
