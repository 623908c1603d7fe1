/*
 * Turns repository Either results into PolicyPayments for callers, so failures surface as
 * NoPayments instead of errors.
 */
package com.cymenex.zego.feature.payments.domain

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.payments.api.PaymentsRepository
import javax.inject.Inject

class PaymentsUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
) {

    suspend fun getPastPayments(): PolicyPayments {
        // Only an HttpError supplies a code; any other error gives a PaymentsError whose code is
        // null.
        return when (val response = paymentsRepository.fetchUserPoliciesHistory()) {
            is Either.Error -> NoPayments(
                error = PaymentsError(
                    errorCode = (response.error as? ErrorEntity.HttpError)?.errorCode,
                ),
            )

            is Either.Success -> response.data
        }
    }

    suspend fun getUpcomingPayments(): PolicyPayments {
        // A failure here yields NoPayments with no error, which looks the same as an empty result.
        return when (val response = paymentsRepository.fetchUpcomingPayments()) {
            is Either.Error -> NoPayments()
            is Either.Success -> response.data
        }
    }
}
