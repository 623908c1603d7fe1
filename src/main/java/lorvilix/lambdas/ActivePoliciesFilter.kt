/*
 * Loads the active policies through the use case's repository and keeps only those usable for
 * claims.
 */
package lorvilix.lambdas

import com.cymenex.zego.feature.lorvilix.FetchPoliciesForClaimsUseCase
import com.cymenex.zego.feature.policies.data.ActivePoliciesResponse
import com.cymenex.zego.model.Policy

class ActivePoliciesFilter(private val useCase: FetchPoliciesForClaimsUseCase) {
    suspend operator fun invoke(): List<Policy> {
        // Any response other than Success yields an empty list, so callers never see the failure
        // itself.
        return when (val result = useCase.repository.getActivePolicies()) {
            is ActivePoliciesResponse.Success -> {
                // Add-on policies are not offered for claims
                result.policies.filterNot { it.addOn }
            }
            else -> emptyList()
        }
    }
}
