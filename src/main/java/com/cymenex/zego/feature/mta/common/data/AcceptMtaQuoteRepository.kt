/*
 * Turns an MTA quote id into a checkout redirect URL by sending it, with the success and cancel
 * return links, to the checkout API.
 */
package com.cymenex.zego.feature.mta.common.data

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.env.WebAppLinks
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.CheckoutRequest
import com.cymenex.zego.network.api.SenseBffApi
import javax.inject.Inject

class AcceptMtaQuoteRepository @Inject constructor(
    private val apiService: SenseBffApi,
    private val logger: Taqueria
) {
    private val tag = AcceptMtaQuoteRepository::class.simpleName.orEmpty()

    suspend fun checkout(
        quoteId: String
    ): Either<String, ErrorEntity> = try {
        val redirect = CheckoutRequest(quoteId, WebAppLinks.checkoutSuccess, WebAppLinks.checkoutCancel)
        // Any exception thrown while building the request or making the call is caught below,
        // logged and returned as an Other error instead of being rethrown.
        Either.Success(apiService.fetchCheckout(redirect).redirectUrl)
    } catch (e: Exception) {
        logger.error(tag, "Failed to accept MTA Quote", e)
        Either.Error(ErrorEntity.Other(e))
    }
}
