/*
 * Holds a vehicle's details. It is parcelable so it can pass between Android components, and only
 * registration is required.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.model

import android.os.Parcelable
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType
import kotlinx.parcelize.Parcelize

/**
 * Every field except registration defaults to null, meaning not yet known. Year, engineSize,
 * purchaseDate and startDrivingDate are held as strings, and owner and registeredKeeper share the
 * Ownership choices.
 */
@Parcelize
data class Vehicle(
    val registration: String,
    val model: String? = null,
    val make: String? = null,
    val year: String? = null,
    val engineSize: String? = null,
    val transmission: Transmission? = null,
    val seats: Int? = null,
    val value: VehicleValue? = null,
    val owner: Ownership? = null,
    val registeredKeeper: Ownership? = null,
    val purchaseDate: String? = null,
    val calveRelInstalled: Boolean? = null,
    val imported: Boolean? = null,
    val weight: Int? = null,
    val startDrivingDate: String? = null,
    val bodyType: VehicleBodyType? = null,
    val drivingSide: DrivingSide? = null,
    val internalRacking: Boolean? = null,
) : Parcelable
