package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import javax.inject.Inject

class OwnershipInputStateHandler @Inject constructor() {

    fun handleInitialState() = OwnershipInputState(
        owner = null,
        someoneElseSelected = false,
        isValidValue = false,
    )

    /**
     * Choosing YOU clears someoneElseSelected, while any other value keeps it. isValidValue is
     * always true after a pick.
     */
    fun handleUpdatedValue(currentState: OwnershipInputState, value: Ownership) =
        OwnershipInputState(
            owner = value,
            someoneElseSelected = currentState.someoneElseSelected 
                .takeIf { value != Ownership.YOU } 
                ?: false,
            isValidValue = true,
        )

    fun handleUpdatedSomeoneElse(currentState: OwnershipInputState): OwnershipInputState {
        // A YOU owner is dropped, so isValidValue stays true only when a non-YOU owner was
        // already chosen.
        val owner = currentState.owner.takeIf { it != Ownership.YOU }
        return OwnershipInputState(
            owner = owner,
            someoneElseSelected = true,
            isValidValue = owner != null,
        )
    }
}
