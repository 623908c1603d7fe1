/*
 * imported stays null until the user picks an answer, and isAnswered becomes true at the same
 * time.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported

data class VehicleImportedInputViewState(
    val imported: Boolean?,
    val isAnswered: Boolean,
)
