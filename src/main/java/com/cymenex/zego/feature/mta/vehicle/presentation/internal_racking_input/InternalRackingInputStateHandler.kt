/*
 * Builds screen states: the initial one has no answer and continue disabled, and any answer yields
 * a state with continue enabled.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input

import javax.inject.Inject

class InternalRackingInputStateHandler @Inject constructor() {

    fun handleInitialState(): InternalRackingInputState = InternalRackingInputState(continueEnabled = false)

    fun updateState(internalRacking: Boolean): InternalRackingInputState =
        InternalRackingInputState(internalRacking, true)
}
