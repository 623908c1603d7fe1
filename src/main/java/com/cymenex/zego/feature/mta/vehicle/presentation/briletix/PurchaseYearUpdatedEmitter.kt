/*
 * Function object that passes a picked year to the view model as an update action.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix

class PurchaseYearUpdatedEmitter(
    private val viewModel: PurchaseInputViewModel
) : (Int) -> Unit {

    override fun invoke(purchaseYear: Int) {
        viewModel.emitAction(PurchaseInputAction.OnPurchaseYearUpdated(purchaseYear))
    }
}
