/*
 * Function object that forwards a picked month index to the view model as an update action.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix

class PurchaseMonthUpdatedEmitter(
    private val viewModel: PurchaseInputViewModel
) : (Int) -> Unit {

    override fun invoke(purchaseMonthIndex: Int) {
        viewModel.emitAction(PurchaseInputAction.OnPurchaseMonthUpdated(purchaseMonthIndex))
    }
}
