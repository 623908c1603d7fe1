/*
 * Fetches upcoming payments and policy payment history from the monolith service, then maps each
 * response through PaymentsMapper and the shared error parser into an Either. Any exception thrown
 * along the way is logged under the class-name tag and returned as an Other error instead of being
 * rethrown.
 */
package com.cymenex.zego.feature.payments.api

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.feature.payments.domain.PaymentsMapper
import com.cymenex.zego.feature.payments.domain.PolicyPayments
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.api.MonolithService
import com.cymenex.zego.network.domain.error.toModelAndErrorsPair
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.error.toResponse
import javax.inject.Inject

class PaymentsRepository @Inject constructor(
    private val monolithService: MonolithService,
    private val mapper: PaymentsMapper,
    private val errorParser: ApolloErrorParser,
    private val logger: Taqueria,
) {

    private val tag = PaymentsRepository::class.java.simpleName

    suspend fun fetchUpcomingPayments(): Either<PolicyPayments, ErrorEntity> {
        return try {
            // Mapping runs inside the try, so an exception thrown by the mapper is also caught
            // below and returned as an Other error.
            monolithService.getUpcomingPayments()
                .toModelAndErrorsPair { mapper.mapRenewalQuote(this) }
                .toResponse(errorParser)
        } catch (e: Exception) {
            logger.error(tag, "Failed to get renewal quotes from the API", e)
            Either.Error(ErrorEntity.Other(e))
        }
    }

    suspend fun fetchUserPoliciesHistory(): Either<PolicyPayments, ErrorEntity> {
        // Same flow as fetchUpcomingPayments, but the result is mapped from user policy
        // transactions.
        return try {
            monolithService.getUserPoliciesHistory()
                .toModelAndErrorsPair { mapper.mapUserPolicies(this) }
                .toResponse(errorParser)
        } catch (e: Exception) {
            logger.error(tag, "Failed to get payment history from the API", e)
            Either.Error(ErrorEntity.Other(e))
        }
    }
}
