/*
 * Turns each checkout result from accepting a quote into a quote-screen view event, then emits the
 * state the collector was built with.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote

import com.cymenex.zego.feature.mta.common.domain.model.CheckoutResult
import kotlinx.coroutines.flow.FlowCollector

class CheckoutResultCollector(
    private val viewModel: MtaQuoteViewModel,
    private val state: MtaQuoteState,
) : FlowCollector<CheckoutResult> {
    override suspend fun emit(value: CheckoutResult) {
        // The when covers both results: success carries its redirect URL and quote id into
        // ContinueToCheckout, and error becomes GenericError.
        val mtaQuoteEvent = when (value) {
            is CheckoutResult.Success -> MtaQuoteEvent.ContinueToCheckout(value.redirectUrl, value.quoteId)
            CheckoutResult.Error -> MtaQuoteEvent.GenericError
        }

        viewModel.emitViewEvent(mtaQuoteEvent)
        // The captured state is emitted after the event, for success and error alike.
        viewModel.emitState(state)
    }
}
