/*
 * Returns quote acceptance as a Flow of CheckoutResult by passing this use case and the quote id
 * to AcceptMtaQuoteFlow and invoking it.
 */
package com.cymenex.zego.feature.mta.common.domain.usecase

import com.cymenex.zego.feature.mta.common.data.AcceptMtaQuoteRepository
import com.cymenex.zego.feature.mta.common.data.PayAppTransactionUrlRepository
import com.cymenex.zego.feature.mta.common.domain.model.CheckoutResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mta.quote.AcceptMtaQuoteFlow
import javax.inject.Inject

/**
 * Both repositories are public, so AcceptMtaQuoteFlow, which receives this instance, can reach
 * them.
 */
class AcceptMtaQuoteUseCase @Inject constructor(
    val acceptMtaQuoteRepository: AcceptMtaQuoteRepository,
    val payAppTransactionUrlRepository: PayAppTransactionUrlRepository,
) {
    fun acceptMtaQuote(quoteId: String): Flow<CheckoutResult> = AcceptMtaQuoteFlow(this, quoteId)()
}
