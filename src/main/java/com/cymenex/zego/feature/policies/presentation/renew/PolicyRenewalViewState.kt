/*
 * Screen states: Loading before the token is ready, then OpenUrl with the page URL and the token.
 */
package com.cymenex.zego.feature.policies.presentation.renew

sealed interface PolicyRenewalViewState {
    object Loading : PolicyRenewalViewState

    data class OpenUrl(val url: String, val token: String) : PolicyRenewalViewState
}
