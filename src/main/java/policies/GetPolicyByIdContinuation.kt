/*
 * Suspending extension that passes policyId to getPolicyById on GetPolicesUseCase and returns its
 * result.
 */
package policies

import com.cymenex.zego.feature.policies.domain.usecases.GetPolicesUseCase

suspend fun GetPolicesUseCase.GetPolicyByIdContinuation(policyId: String) =
        getPolicyById(policyId)
