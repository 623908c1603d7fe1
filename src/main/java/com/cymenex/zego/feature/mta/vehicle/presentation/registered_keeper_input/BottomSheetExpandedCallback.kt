/*
 * Function object that forwards an expanded bottom sheet's selection type to the view model as an
 * action.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

class BottomSheetExpandedCallback(
    val viewModel: RegisteredKeeperInputViewModel
) : (BottomSheetSelectionType) -> Unit {
    override fun invoke(type: BottomSheetSelectionType) {
        viewModel.emitAction(RegisteredKeeperInputAction.OnBottomSheetExpanded(type))
    }
}
