/*
 * Pure transitions for the registered keeper form: each takes the current state plus one input and
 * returns a new copy without changing the old one, so the view model decides when a result is
 * published.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership

import javax.inject.Inject

class RegisteredKeeperInputStateHandler @Inject constructor(
) {
    fun handleInitialState(): RegisteredKeeperInputState {
        return RegisteredKeeperInputState(
            owner = null,
            keeper = null,
            ownerAndKeeper = null,
            isValidValue = false,
            ownershipOptions = Ownership.values().toMutableList(),
        )
    }

    fun handleIsOwnerAndKeeperUpdated(
        currentState: RegisteredKeeperInputState,
        isBoth: Boolean
    ): RegisteredKeeperInputState {
        return when {
            // A false answer clears both roles only when the previous answer was null or true;
            // repeating false returns the same state, so owner and keeper chosen separately are
            // kept. True sets both to YOU and is immediately valid.
            isBoth || currentState.ownerAndKeeper != false -> currentState.copy(
                owner = if (isBoth) Ownership.YOU else null,
                keeper = if (isBoth) Ownership.YOU else null,
                ownerAndKeeper = isBoth,
                isValidValue = isBoth
            )
            else -> currentState
        }
    }

    fun handleUpdatedKeeperValue(
        currentState: RegisteredKeeperInputState,
        value: Ownership
    ): RegisteredKeeperInputState {
        // Validity reads owner from the old state because keeper is set right here, so the form
        // becomes valid only if owner was already chosen.
        return currentState.copy(
            keeper = value,
            isValidValue = currentState.owner != null
        )
    }

    fun handleUpdatedOwnerValue(
        currentState: RegisteredKeeperInputState,
        value: Ownership
    ): RegisteredKeeperInputState {
        // Mirror of the keeper update: valid only when a keeper was already chosen.
        return currentState.copy(
            owner = value,
            isValidValue = currentState.keeper != null
        )
    }
}
