/*
 * A suspend callback that emits BottomSheetClosed so the find-address state collapses its address
 * bottom sheet.
 */
package com.cymenex.zego.feature.mta.address.presentation.findaddress

import kotlinx.coroutines.CoroutineScope

internal class BottomSheetClosedHandler(
    private val viewModel: FindAddressViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitAction(FindAddressAction.BottomSheetClosed)
    }
}
