/*
 * Suspending extension that forwards to get30DayPolicies on GetPolicesUseCase and returns its
 * result.
 */
package policies

import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase

suspend fun GetPolicesUseCase.Get30DayPoliciesContinuation() =
        get30DayPolicies()
