/*
 * Wraps a checkout call for one quote in a cold flow that emits a single CheckoutResult. On
 * success, the returned data is saved as the redirect URL for the quote id before Success is
 * emitted. On error, nothing is saved.
 */
package app.mta.quote

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.mta.common.domain.model.CheckoutResult
import com.cymenex.zego.feature.mta.common.domain.usecase.AcceptMtaQuoteUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AcceptMtaQuoteFlow(private val acceptQuoteUseCase: AcceptMtaQuoteUseCase, private val quoteId: String) {
    operator fun invoke(): Flow<CheckoutResult> = flow {
        // The flow builder is cold, so checkout runs again each time the flow is collected.
        val quoteResult = when (val response = acceptQuoteUseCase.acceptMtaQuoteRepository.checkout(quoteId)) {
            is Either.Error -> CheckoutResult.Error
            is Either.Success -> {
                // Remember where the payment app has to send the user back to
                acceptQuoteUseCase.payAppTransactionUrlRepository.saveRedirectUrl(quoteId, response.data)
                // This is emitted only after saveRedirectUrl returns, so a collector never sees
                // Success before the redirect is stored.
                CheckoutResult.Success(response.data, quoteId)
            }
        }
        emit(quoteResult)
    }
}
