/*
 * Maps the active-policies query data to a response, converting each policy with
 * MapActivePolicyToPolicy. If data, me or activePolicies is null, it returns Failure. An empty
 * list still gives Success with no policies.
 */
package com.cymenex.zego.feature.policies.data

import com.cymenex.zego.bffschema.GetActivePoliciesQuery
import javax.inject.Inject

class MapActivePoliciesQueryToActivePoliciesResponse @Inject constructor(
    private val policyMapper: MapActivePolicyToPolicy
) : (GetActivePoliciesQuery.Data?) -> ActivePoliciesResponse {

    override fun invoke(
        from: GetActivePoliciesQuery.Data?
    ): ActivePoliciesResponse {
        return from?.me?.activePolicies?.map { policy ->
            policyMapper.invoke(policy)
        }?.let { policies ->
            ActivePoliciesResponse.Success(
                policies = policies
            )
        } ?: ActivePoliciesResponse.Error.Failure(
            "Failed to get active policies"
        )
    }
}
