/*
 * Builds a policy list from the fixed-term policies query, dropping null entries and mapping each
 * remaining one to a Policy with its product and product type. Unlike the active-policies mapper,
 * it always returns Success, so missing data gives an empty list.
 */
package com.cymenex.zego.feature.policies.data

import com.cymenex.zego.model.Policy
import com.cymenex.zego.model.toProductType
import com.cymenex.zego.monolithschema.FixedTermPoliciesQuery
import java.time.Duration
import javax.inject.Inject

class MapFixedTermPoliciesQueryToActivePoliciesResponse @Inject constructor() :
    (FixedTermPoliciesQuery.Data?) -> ActivePoliciesResponse {

    override fun invoke(data: FixedTermPoliciesQuery.Data?): ActivePoliciesResponse {
        // A mutable copy is needed because sortByDescending reorders the list in place.
        val fixedTermPolicies = data?.viewer?.currentUser?.fixedTermPolices
            ?.filterNotNull()
            ?.toMutableList()
            ?: mutableListOf()

        // renewed policies first
        if (fixedTermPolicies.size > 1) {
            // sortByDescending is stable, so policies with equal keys keep their incoming order,
            // and true keys would come before false.
            fixedTermPolicies.sortByDescending { it.renewed == true }
        }

        return ActivePoliciesResponse.Success(
            fixedTermPolicies.map { policy ->
                val insuranceProduct = policy.insuranceProduct.toInsuranceProduct()
                // isAddon treats null as false. The duration comes from the same local date-times
                // used for start and end. For example, two dates 365 days apart give 31,536,000
                // seconds.
                Policy(
                    id = policy.id,
                    isAddon = policy.isAddon == true,
                    policyNumber = policy.policyNumber,
                    startDate = policy.startAt.toLocalDateTime(),
                    endDate = policy.endAt.toLocalDateTime(),
                    durationInSeconds = Duration.between(
                        policy.startAt.toLocalDateTime(),
                        policy.endAt.toLocalDateTime()
                    ).seconds.toInt(),
                    insuranceProduct = insuranceProduct,
                    productType = policy.insuranceProduct.toProductType()
                )
            }
        )
    }
}

/**
 * The fixed-term policies query the program has selects no renewal flag, so every policy from it
 * reads null here (not renewed) and the sort above keeps the server's order.
 */
private val FixedTermPoliciesQuery.FixedTermPolice.renewed: Boolean? get() = null
