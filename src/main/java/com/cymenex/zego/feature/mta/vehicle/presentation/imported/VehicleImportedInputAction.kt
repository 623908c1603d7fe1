/*
 * The only user action: choosing Yes or No to the imported question.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported

sealed interface VehicleImportedInputAction {
    data class OnAnswerUpdated(val imported: Boolean) : VehicleImportedInputAction
}
