/*
 * Snapshot the ownership screen renders: chosen owner, the "Someone else" toggle, and whether
 * Continue is enabled.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership

data class OwnershipInputState(
    val owner: Ownership?,
    val someoneElseSelected: Boolean,
    val isValidValue: Boolean,
)
