/*
 * Bridges the authorization domain interface to the local database, with each call going through
 * database.authDao() and Auth converted to the stored form on save and back on read. The
 * constructor is private, so instances come only from create.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToAuth
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseAuth
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationDomainDao

/**
 * Basic DAO manager
 */
internal class AuthorizationServiceDao private constructor(private val database: CoreDatabase) : AuthorizationDomainDao {

    override suspend fun read(id: Boolean): Auth? {
        // A missing row yields null without calling mapToAuth.
        return database.authDao().read(id)?.mapToAuth()
    }

    override suspend fun save(result: Auth): Boolean {
        val token = result.mapToDatabaseAuth()
        database.authDao().save(token)
        // The returned flag comes from the input Auth, not from the outcome of the database write.
        return result.isAuthenticated
    }

    override suspend fun deleteUserVerificationToken() {
        database.authDao().deleteUserVerificationToken()
    }

    override suspend fun updateLastEventId(id: Boolean, lastEventId: String): Int {
        // The id and event id are wrapped in a partial-entity update, and the auth DAO's Int
        // result is returned unchanged.
        return database.authDao().updateLastEventId(AuthorizationLastEventIdUpdate(id, lastEventId))
    }

    companion object {
        fun create(dbInstance: CoreDatabase): AuthorizationServiceDao = AuthorizationServiceDao(dbInstance)
    }
}
