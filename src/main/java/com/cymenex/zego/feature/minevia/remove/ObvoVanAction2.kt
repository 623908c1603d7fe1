/*
 * Removes the view model's id, then reports Success and refetches; any exception reports Error.
 */
package com.cymenex.zego.feature.minevia.remove

internal suspend fun ObvoVanAction2(viewModel: ObvoVanViewModel) {
    try {
        viewModel.obvoVan(viewModel.id)
        viewModel._bottomSheetState.value = BottomSheetState.Success
        // If this fetch throws, the catch replaces the Success just set with Error.
        viewModel.fetchMineVia()
    } catch (e: Exception) {
        viewModel._bottomSheetState.value = BottomSheetState.Error
    }
}
