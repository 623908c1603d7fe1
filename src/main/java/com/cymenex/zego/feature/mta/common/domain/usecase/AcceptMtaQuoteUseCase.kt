package com.cymenex.zego.feature.mta.common.domain.usecase

import com.cymenex.zego.feature.mta.common.data.AcceptMtaQuoteRepository
import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository
import com.cymenex.zego.feature.mta.common.domain.model.CheckoutResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

internal class AcceptMtaQuoteUseCase @Inject constructor(
    private val acceptMtaQuoteRepository: AcceptMtaQuoteRepository,
    private val payAppTransactionUrlRepository: PayAppTransactionUrlRepository,
) {
    fun acceptMtaQuote(quoteId: String): Flow<CheckoutResult> = flow {
        // Emits exactly one result per collection. The transaction URL is requested only after the
        // quote is accepted, and the request uses the data returned by that acceptance.
        when (val createTransactionResult = acceptMtaQuoteRepository.acceptQuote(quoteId)) {
            is Result.Error -> emit(CheckoutResult.AcceptQuoteError)
            is Result.Success -> {
                when (val url = payAppTransactionUrlRepository.getPayAppTransactionUrl(
                    quoteId = quoteId,
                    createTransactionResponse = createTransactionResult.data
                )) {
                    // A missing URL is reported as its own error, separate from a failed
                    // acceptance.
                    null -> emit(CheckoutResult.GetPayAppTransactionUrlError)
                    else -> emit(CheckoutResult.GetPayAppTransactionUrlSuccess(url))
                }
            }
        }
    }
}
