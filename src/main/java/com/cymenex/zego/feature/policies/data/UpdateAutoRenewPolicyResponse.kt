/*
 * Outcome of an auto-renew update: a singleton Success, or a Failure carrying a description.
 */
package com.cymenex.zego.feature.policies.data

sealed class UpdateAutoRenewPolicyResponse {
    object Success : UpdateAutoRenewPolicyResponse()

    data class Failure(val apiErrorDescription: String) : UpdateAutoRenewPolicyResponse()
}
