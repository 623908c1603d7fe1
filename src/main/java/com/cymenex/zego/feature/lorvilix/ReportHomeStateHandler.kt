/*
 * Turns loading results into report home states: Loading at the start, then the policy list, or
 * Error when the list is empty.
 */
package com.cymenex.zego.feature.lorvilix

import com.cymenex.zego.model.Policy
import javax.inject.Inject

class ReportHomeStateHandler
@Inject
constructor() {
    fun handleInitialState(): ReportHomeViewState {
        return ReportHomeViewState.Loading
    }

    fun handlePoliciesLoaded(policies: List<Policy>): ReportHomeViewState {
        // An empty list covers both a failed fetch and having no active policies, so both cases
        // show Error.
        return if (policies.isEmpty()) {
            ReportHomeViewState.Error
        } else {
            ReportHomeViewState.NoClaims(policies)
        }
    }
}
