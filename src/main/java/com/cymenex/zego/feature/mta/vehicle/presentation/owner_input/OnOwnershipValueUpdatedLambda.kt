/*
 * Wraps the view model as an (Ownership) -> Unit callback that forwards each picked ownership as
 * an OnValueUpdated action.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership

class OnOwnershipValueUpdatedLambda(private val viewModel: OwnershipInputViewModel) :
    (Ownership) -> Unit {
    override fun invoke(value: Ownership) {
        viewModel.emitAction(
            OwnershipInputAction.OnValueUpdated(owner = value)
        )
    }
}
