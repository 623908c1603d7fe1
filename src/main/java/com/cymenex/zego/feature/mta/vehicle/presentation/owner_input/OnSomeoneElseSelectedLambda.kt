/*
 * No-argument callback that emits OnSomeoneElseSelected to the view model each time it is invoked.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

class OnSomeoneElseSelectedLambda(private val viewModel: OwnershipInputViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.emitAction(OwnershipInputAction.OnSomeoneElseSelected)
    }
}
