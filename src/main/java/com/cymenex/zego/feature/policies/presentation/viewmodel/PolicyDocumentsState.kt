/*
 * Screen state: documents grouped into titled sections, plus whether a download is running.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

data class PolicyDocumentsState(
    val documents: List<PolicyDocumentsGroup>,
    val isLoading: Boolean
)
