/*
 * Declares user actions for the policy renewal screen, whose only action reports a URL being
 * loaded.
 */
package com.cymenex.zego.feature.policies.presentation.renew

sealed interface PolicyRenewalAction {

    data class OnUrlLoading(val url: String): PolicyRenewalAction
}
