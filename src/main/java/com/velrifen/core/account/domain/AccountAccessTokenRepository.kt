package com.velrifen.core.account.domain

import com.velrifen.core.network.AccessTokenRepository
import javax.inject.Inject

/**
 * Provides the account's auth token to the network layer.
 */
class AccountAccessTokenRepository
@Inject
constructor(private val account: Account) : AccessTokenRepository {
    // The token is read from the account on every access and is never cached.
    override fun getAuthToken(): String? = account.authToken
}
