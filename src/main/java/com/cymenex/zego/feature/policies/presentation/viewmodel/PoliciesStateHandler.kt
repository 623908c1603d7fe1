/*
 * Builds each PoliciesState the view model emits. The initial state is loading with no policies.
 * Success clears loading and maps each Policy to a PolicySummary. Failure clears loading and sets
 * the error flag.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.feature.policies.mappers.MapPolicyToPolicySummary
import com.cymenex.zego.model.Policy
import javax.inject.Inject

class PoliciesStateHandler @Inject constructor(
    private val mapPolicyToPolicySummary: MapPolicyToPolicySummary
) {

    fun handleInitialState(): PoliciesState {
        return PoliciesState(true, emptyList())
    }

    fun handleSuccess(
        currentState: PoliciesState,
        activePolicies: List<Policy>
    ): PoliciesState {
        return currentState.copy(
            isLoading = false,
            activePolicies = activePolicies.map { mapPolicyToPolicySummary(it) }
        )
    }

    fun handleFailure(
        currentState: PoliciesState
    ): PoliciesState {
        // Keeps the current summaries, so a failure after a load leaves the list in place.
        return currentState.copy(
            isLoading = false,
            isError = true
        )
    }
}
