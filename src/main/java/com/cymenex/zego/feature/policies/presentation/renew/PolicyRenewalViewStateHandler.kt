/*
 * Builds view states: the initial Loading state, and an OpenUrl state that pairs the policy's
 * renewal URL from WebAppLinks with the access token.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import com.cymenex.zego.env.WebAppLinks

import javax.inject.Inject

class PolicyRenewalViewStateHandler @Inject constructor() {
    fun handleAccessTokenReady(policyId: String, accessToken: String): PolicyRenewalViewState {
        return PolicyRenewalViewState.OpenUrl(WebAppLinks.renewPolicyUrl(policyId), accessToken)
    }

    fun handleInitialsState(): PolicyRenewalViewState {
        return PolicyRenewalViewState.Loading
    }
}
