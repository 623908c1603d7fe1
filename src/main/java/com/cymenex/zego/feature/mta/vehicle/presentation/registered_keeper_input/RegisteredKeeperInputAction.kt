/*
 * Closed set of user actions for the registered-keeper screen: expanding a picker, setting whether
 * owner and keeper are the same, or choosing either party.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership

sealed interface RegisteredKeeperInputAction {

    data class OnBottomSheetExpanded(
        val bottomSheetSelectionType: BottomSheetSelectionType
    ) : RegisteredKeeperInputAction

    data class OnIsOwnerKeeperUpdated(val isBoth: Boolean) : RegisteredKeeperInputAction

    data class OnKeeperUpdated(val keeper: Ownership) : RegisteredKeeperInputAction

    data class OnOwnerUpdated(val owner: Ownership) : RegisteredKeeperInputAction
}
