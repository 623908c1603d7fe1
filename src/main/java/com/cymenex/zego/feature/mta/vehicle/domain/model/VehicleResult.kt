/*
 * Outcomes of a vehicle lookup: the found vehicle, a validation message, or one of three fixed
 * failures.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.model

sealed interface VehicleResult {
    data class Success(val vehicle: Vehicle) : VehicleResult
    data class ValidationError(val message: String) : VehicleResult
    object GenericError : VehicleResult
    object VehicleNotCarError : VehicleResult
    object VehicleNotVanError : VehicleResult
}
