/*
 * Re-fetches the current policy by id, then always emits refreshed details.
 */
package app.policies.coroutines

import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel

internal suspend fun PolicyDetailsViewModel.refreshPolicy() {
    // A null result keeps the existing policy.
    getPolicesUseCase.getPolicyById(policy.id)?.let { policy = it }
    emitState(
        stateHandler.handleRefreshedPolicyDetails(policy, state.value)
    )
}
