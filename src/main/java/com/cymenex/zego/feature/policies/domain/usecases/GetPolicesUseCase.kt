/*
 * Fetches the repository's active policies and narrows them to monthly or annual ones or a single
 * id, or passes the raw response through. Every method calls getActivePolicies again and this
 * class keeps no copy, so an Error result becomes an empty list or null instead of an exception.
 */
package com.cymenex.zego.feature.policies.domain.usecases

import com.cymenex.zego.feature.policies.data.ActivePoliciesResponse
import com.cymenex.zego.feature.policies.data.PoliciesRepository
import com.cymenex.zego.model.Policy
import javax.inject.Inject

class GetPolicesUseCase @Inject constructor(
    private val policiesRepository: PoliciesRepository,
) {
    /**
     * Filters with Policy::isMonthly, so policies that are neither monthly nor annual appear in
     * neither list.
     */
    suspend fun get30DayPolicies(): List<Policy> = when (val response = policiesRepository.getActivePolicies()) {
        is ActivePoliciesResponse.Success -> response.policies.filter(Policy::isMonthly)
        is ActivePoliciesResponse.Error -> emptyList()
    }

    suspend fun getAnnualPolicies(): List<Policy> = when (val response = policiesRepository.getActivePolicies()) {
        is ActivePoliciesResponse.Success -> response.policies.filter(Policy::isAnnual)
        is ActivePoliciesResponse.Error -> emptyList()
    }

    suspend fun getActivePolicies(): ActivePoliciesResponse =
        policiesRepository.getActivePolicies()

    /**
     * Null means either a failed fetch or no matching id, and callers cannot tell which; find
     * returns the first match if ids repeat.
     */
    suspend fun getPolicyById(id: String): Policy? = when (val response = policiesRepository.getActivePolicies()) {
        is ActivePoliciesResponse.Success -> response.policies.find { it.id == id }
        is ActivePoliciesResponse.Error -> null
    }
}
