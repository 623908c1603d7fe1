/*
 * Handles a continue click by clearing any stored quote id and creating an address or vehicle
 * quote for the change type. If a quote id is then set, that quote is accepted and its checkout
 * results go to CheckoutResultCollector; otherwise only the given state is emitted.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote

import com.cymenex.zego.feature.mta.common.domain.model.MtaType

class ContinueClickedHandler(
    private val action: MtaQuoteAction,
    private val viewModel: MtaQuoteViewModel,
    private val state: MtaQuoteState,
) {
    suspend fun handle() {
        // The cast throws for any other action, so only ContinueClicked may be passed here.
        val continueClicked = action as MtaQuoteAction.ContinueClicked
        // A quote from an earlier attempt must not be accepted when this attempt's quote fails.
        viewModel.quoteId = null

        when (val mtaType = continueClicked.mtaType) {
            is MtaType.AddressType -> {
                viewModel.launchCreateAddressQuote(mtaType, continueClicked.policyId)
            }
            is MtaType.VehicleType -> {
                viewModel.launchCreateVehicleQuote(mtaType, continueClicked.policyId)
            }
        }

        // The id is read only after the create call returns; null means none was stored during it.
        val viewModelQuoteId = viewModel.quoteId

        // With no quote, the state is emitted without any view event.
        if (viewModelQuoteId == null) {
            viewModel.emitState(state)
        } else {
            viewModel.acceptMtaQuoteUseCase
                .acceptMtaQuote(viewModelQuoteId)
                .collect(CheckoutResultCollector(viewModel, state))
        }
    }
}
