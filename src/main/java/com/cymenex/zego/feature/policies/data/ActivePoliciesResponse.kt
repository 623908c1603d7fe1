/*
 * Result of loading policies: Success holds the mapped list, or Failure exposes its description
 * also as errorDescription.
 */
package com.cymenex.zego.feature.policies.data

import com.cymenex.zego.model.Policy

sealed class ActivePoliciesResponse {
    data class Success(val policies: List<Policy>) : ActivePoliciesResponse()

    sealed class Error(val errorDescription: String) : ActivePoliciesResponse() {
        data class Failure(val apiErrorDescription: String) : Error(apiErrorDescription)
    }
}
