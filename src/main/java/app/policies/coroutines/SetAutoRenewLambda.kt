/*
 * Sends the requested auto-renew value to the repository and emits a state built from a copy of
 * the policy. On failure, it shows a generic error and puts the opposite value into the copy. On
 * success, the copy takes the requested value.
 */
package app.policies.coroutines

import com.cymenex.zego.feature.policies.data.UpdateAutoRenewPolicyResponse
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsViewModel
import com.cymenex.zego.feature.policies.presentation.viewmodel.ShowGenericError

internal suspend fun PolicyDetailsViewModel.setAutoRenew(autoRenew: Boolean) {
    // The policy field itself is never reassigned here, so its hasAutoRenew keeps the earlier
    // value.
    when (policiesRepository.setAutoRenewPolicy(policy.id, autoRenew)) {
        is UpdateAutoRenewPolicyResponse.Failure -> {
            emitViewEvent(ShowGenericError)
            // Revert the toggle in the UI since the update failed
            emitState(
                stateHandler.handleContinuousCoverChange(
                    policy.copy(hasAutoRenew = !autoRenew),
                    state.value,
                )
            )
        }

        // Success is matched without `is`, so it is a single object.
        UpdateAutoRenewPolicyResponse.Success -> {
            emitState(
                stateHandler.handleContinuousCoverChange(
                    policy.copy(hasAutoRenew = autoRenew),
                    state.value,
                )
            )
        }
    }
}
