/*
 * Converts the current user's BFF policy location into PolicyLocationModel, mapping
 * POLICY_MANAGEMENT and TEGO one to one.
 */
package com.cymenex.zego.feature.startup.data

import com.cymenex.zego.bffschema.GetUserPolicyTypeQuery
import com.cymenex.zego.bffschema.type.PolicyLocation

import javax.inject.Inject

class UserPolicyLocationMapper @Inject constructor() : (GetUserPolicyTypeQuery.Data) -> PolicyLocationModel {
    override fun invoke(from: GetUserPolicyTypeQuery.Data): PolicyLocationModel {
        return from.me.policyLocation.map()
    }

    /**
     * The receiver is nullable, so a null location and every other PolicyLocation value both
     * become NONE.
     */
    private fun PolicyLocation?.map() = when (this) {
        PolicyLocation.POLICY_MANAGEMENT -> PolicyLocationModel.POLICY_MANAGEMENT
        PolicyLocation.TEGO -> PolicyLocationModel.TEGO
        else -> PolicyLocationModel.NONE
    }
}
