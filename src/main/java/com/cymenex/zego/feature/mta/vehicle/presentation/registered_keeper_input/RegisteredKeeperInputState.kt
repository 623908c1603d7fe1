/*
 * Immutable form snapshot; the state handler copies it per action, keeping isValidValue true only
 * while owner and keeper are both set.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership

data class RegisteredKeeperInputState(
    val owner: Ownership?,
    val keeper: Ownership?,
    val ownerAndKeeper: Boolean?,
    val isValidValue: Boolean,
    val ownershipOptions: List<Ownership>
)
