/*
 * Screen state: a loading flag, summaries of active policies, and an error flag that defaults to
 * false.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

data class PoliciesState(
    val isLoading: Boolean,
    val activePolicies: List<PolicySummary>,
    val isError: Boolean = false
)
