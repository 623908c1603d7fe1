package com.cymenex.zego.feature.home.domain

import com.cymenex.zego.monolithschema.GetUserInfoQuery
import javax.inject.Inject

class MarketingCloudUserMapper @Inject constructor() {

    /**
     * Returns (id, contactId), an empty contactId when the user has none; throws IllegalArgumentException if data, viewer or currentUser is
     * null.
     */
    fun map(data: GetUserInfoQuery.Data?): Pair<String, String> {
        val user = data?.viewer?.currentUser ?: throw IllegalArgumentException("User not found")

        return Pair((user.id), (user.contactId.orEmpty()))
    }
}
