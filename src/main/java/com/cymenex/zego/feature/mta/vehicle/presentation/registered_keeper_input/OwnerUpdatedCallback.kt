/*
 * Function object that wraps a selected owner Ownership in an OnOwnerUpdated action and hands it
 * to the view model's emitAction.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership

class OwnerUpdatedCallback(
    val viewModel: RegisteredKeeperInputViewModel
) : (Ownership) -> Unit {
    override fun invoke(ownership: Ownership) {
        viewModel.emitAction(RegisteredKeeperInputAction.OnOwnerUpdated(ownership))
    }
}
