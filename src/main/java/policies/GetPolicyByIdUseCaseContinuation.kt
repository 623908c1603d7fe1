/*
 * Suspending extension that passes policyId to invoke on GetPolicyByIdUseCase and returns its
 * result.
 */
package policies

import com.cymenex.zego.feature.policies.domain.usecases.GetPolicyByIdUseCase

suspend fun GetPolicyByIdUseCase.GetPolicyByIdUseCaseContinuation(policyId: String) =
        invoke(policyId)
