/*
 * Builds the screen's view states: an empty one at the start and an answered one for each choice.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.imported

import javax.inject.Inject

class VehicleImportedStateHandler @Inject constructor() {

    fun handleInitialState(): VehicleImportedInputViewState = VehicleImportedInputViewState(
        imported = null,
        isAnswered = false,
    )

    /**
     * currentState is not read. For example, choosing false after true gives imported=false and
     * isAnswered=true whatever the earlier values were.
     */
    fun handleUpdatedAnswer(currentState: VehicleImportedInputViewState, imported: Boolean): VehicleImportedInputViewState =
        VehicleImportedInputViewState(
            imported = imported,
            isAnswered = true,
        )
}
