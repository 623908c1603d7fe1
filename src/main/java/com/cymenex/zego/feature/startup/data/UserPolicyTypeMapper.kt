/*
 * Converts the policy type field of the user query result into the app's own policy type enum; a
 * null or any unlisted value becomes NONE, so the mapper never fails.
 */
package com.cymenex.zego.feature.startup.data

import com.cymenex.zego.bffschema.GetUserPolicyTypeQuery
import com.cymenex.zego.bffschema.type.UserPolicyType
import javax.inject.Inject

class UserPolicyTypeMapper @Inject constructor() : (GetUserPolicyTypeQuery.Data) -> PolicyTypeModel {
    override fun invoke(from: GetUserPolicyTypeQuery.Data) = map(from.me.userPolicyType)
    private fun map(userPolicyType: UserPolicyType?) = when (userPolicyType) {
        UserPolicyType.SENSE -> PolicyTypeModel.SENSE
        UserPolicyType.FLEX -> PolicyTypeModel.FLEX
        UserPolicyType.NO_SENSE -> PolicyTypeModel.NO_SENSE
        UserPolicyType.NONE -> PolicyTypeModel.NONE
        else -> PolicyTypeModel.NONE
    }
}
