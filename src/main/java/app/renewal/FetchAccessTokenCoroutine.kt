/*
 * Fetches an access token from the view model's provider, lets the state handler build a view
 * state from the policy id and that token, then emits it.
 */
package app.renewal

import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewStateHandler

suspend fun fetchAccessToken(
    viewModel: PolicyRenewalViewModel,
    viewStateHandler: PolicyRenewalViewStateHandler
) {
    val tokenProvider = viewModel.accessTokenProvider
    // If this call throws, the exception leaves the function before any state is built or emitted.
    val accessToken = tokenProvider.getAccessToken()
    val newState = viewStateHandler.handleAccessTokenReady(viewModel.policyId, accessToken)
    viewModel.emitState(newState)
}
