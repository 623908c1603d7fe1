/*
 * Fetches the active policies and, on success, caches them by id and emits a success state; on
 * error, calls handleError.
 */
package app.policies.coroutines

import com.cymenex.zego.feature.policies.data.ActivePoliciesResponse
import com.cymenex.zego.feature.policies.presentation.viewmodel.PoliciesViewModel

internal suspend fun PoliciesViewModel.loadActivePolicies() {
    when (val response = getPolicesUseCase.getActivePolicies()) {
        is ActivePoliciesResponse.Success -> {
            // associateBy keeps the last policy for a repeated id.
            policies = response.policies.associateBy { it.id }
            emitState(stateHandler.handleSuccess(state.value, response.policies))
        }

        is ActivePoliciesResponse.Error -> {
            handleError()
        }
    }
}
