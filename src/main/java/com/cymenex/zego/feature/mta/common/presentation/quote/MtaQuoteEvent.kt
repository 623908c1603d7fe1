package com.cymenex.zego.feature.mta.common.presentation.quote

/**
 * One-off quote screen events: open checkout at a redirect URL for a quote, contact us, or show an
 * error.
 */
sealed class MtaQuoteEvent {
    data class ContinueToCheckout(val redirectUrl: String, val quoteId: String) : MtaQuoteEvent()
    object NavigateToContactUs : MtaQuoteEvent()
    object GenericError: MtaQuoteEvent()
}
