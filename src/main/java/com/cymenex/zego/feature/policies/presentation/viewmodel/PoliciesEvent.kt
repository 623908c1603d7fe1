/*
 * One-off events the policies view model emits: renewing or opening a policy, showing its
 * documents, and showing or hiding a loading error.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.model.Policy

sealed interface PoliciesEvent {
    data class RenewPolicy(val policy: Policy) : PoliciesEvent
    data class GoToPolicyDetails(val policy: Policy) : PoliciesEvent
    data class OpenDocumentsSheet(val documents: List<Policy.Document>) : PoliciesEvent
    object LoadingPolicyError : PoliciesEvent
    object HideErrorMessage : PoliciesEvent
}
