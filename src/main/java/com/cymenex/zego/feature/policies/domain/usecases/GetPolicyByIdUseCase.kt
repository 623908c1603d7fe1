/*
 * Looks up one active policy by id, logging under a fixed tag when the repository reports an
 * error.
 */
package com.cymenex.zego.feature.policies.domain.usecases

import com.cymenex.zego.feature.policies.data.ActivePoliciesResponse
import com.cymenex.zego.feature.policies.data.PoliciesRepository
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.model.Policy
import javax.inject.Inject

class GetPolicyByIdUseCase @Inject constructor(
    private val policiesRepository: PoliciesRepository,
    private val logger: Taqueria,
) {
    private val tag: String = "GetPolicyByIdUseCase"

    /**
     * Returns the first policy whose id equals the argument. A missing id also gives null but is
     * not logged, so only fetch failures leave a log entry.
     */
    suspend operator fun invoke(id: String): Policy? = when (val response = policiesRepository.getActivePolicies()) {
        is ActivePoliciesResponse.Success -> response.policies.find { it.id == id }
        is ActivePoliciesResponse.Error -> {
            logger.error(tag, "policy $id fetch failed")
            null
        }
    }
}
