/*
 * Tokens from one provider, with an optional refresh token and an expiry instant.
 */
package com.cymenex.zego.auth

import java.time.Instant

data class AuthTokensConfiguration(
    val provider: AuthProvider,
    val accessToken: String,
    val refreshToken: String?,
    val expireAt: Instant,
)
