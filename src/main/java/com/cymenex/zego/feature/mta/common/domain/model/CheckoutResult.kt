/*
 * Outcome of a checkout: either a redirect URL with its quote id, or a bare Error.
 */
package com.cymenex.zego.feature.mta.common.domain.model

sealed class CheckoutResult {

    data class Success(
        val redirectUrl: String,
        val quoteId: String
    ) : CheckoutResult()

    object Error : CheckoutResult()
}
