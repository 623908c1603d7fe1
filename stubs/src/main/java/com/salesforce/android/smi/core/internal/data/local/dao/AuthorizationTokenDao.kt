// Stand-in for the in-app messaging SDK's AuthorizationTokenDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in AuthorizationTokenDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate
import kotlin.Unit

internal abstract class AuthorizationTokenDao : UpsertBaseDao<DatabaseAuthorizationToken>() {
    abstract suspend fun deleteUserVerificationToken()
    abstract suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken?
    abstract suspend fun updateLastEventId(tokenUpdate: AuthorizationLastEventIdUpdate): Int
}
