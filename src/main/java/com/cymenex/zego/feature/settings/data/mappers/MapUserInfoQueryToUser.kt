/*
 * Exposes the generated GraphQL current-user type as a function to the core User, so it can be
 * injected and called like a lambda.
 */
package com.cymenex.zego.feature.settings.data.mappers

import com.cymenex.zego.coremodel.User
import com.cymenex.zego.feature.startup.data.toDomainModel
import com.cymenex.zego.monolithschema.GetUserInfoQuery
import javax.inject.Inject

class MapUserInfoQueryToUser @Inject constructor() :
    (GetUserInfoQuery.CurrentUser) -> User {

    override fun invoke(from: GetUserInfoQuery.CurrentUser): User =
        from.toDomainModel()
}
