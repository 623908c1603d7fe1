/*
 * Suspending extension that forwards to getAnnualPolicies on GetPolicesUseCase and returns its
 * result.
 */
package policies

import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase

suspend fun GetPolicesUseCase.GetAnnualPoliciesContinuation() =
        getAnnualPolicies()
