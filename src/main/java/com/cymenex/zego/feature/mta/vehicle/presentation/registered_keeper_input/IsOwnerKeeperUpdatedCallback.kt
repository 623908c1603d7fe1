/*
 * Function object that passes the Boolean owner-and-keeper choice to the view model as an action.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

class IsOwnerKeeperUpdatedCallback(
    val viewModel: RegisteredKeeperInputViewModel
) : (Boolean) -> Unit {
    override fun invoke(isBoth: Boolean) {
        viewModel.emitAction(RegisteredKeeperInputAction.OnIsOwnerKeeperUpdated(isBoth))
    }
}
