/*
 * A click callback that sends RenewNowClicked to the given view model each time it is invoked.
 */
package com.cymenex.zego.feature.pricebeforesense

internal class RenewNowClickHandler(
    private val viewModel: PriceBeforeSenseViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(PriceBeforeSenseAction.RenewNowClicked)
    }
}
