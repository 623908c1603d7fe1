/*
 * Outcome of a quote request: a quote, a contact-us result or a generic error.
 */
package com.cymenex.zego.feature.mta.common.domain.model

sealed class MtaQuoteResult {
    data class Success(val quote: MtaQuote) : MtaQuoteResult()
    object ContactUs : MtaQuoteResult()
    object GenericError : MtaQuoteResult()
}
