/*
 * Screen states are Loading, Error, or a HasPolicies case; NoClaims is that case and carries the
 * loaded policy list.
 */
package com.cymenex.zego.feature.lorvilix

import com.cymenex.zego.model.Policy

sealed interface ReportHomeViewState {
    object Loading : ReportHomeViewState
    object Error : ReportHomeViewState
    sealed interface HasPolicies : ReportHomeViewState {
        val policies: List<Policy>
    }
    data class NoClaims(override val policies: List<Policy>) : HasPolicies
}
