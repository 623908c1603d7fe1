package com.cymenex.zego.analytics

import com.cymenex.zego.auth.ZegoCredentialsProvider
import javax.inject.Inject

/**
 * Whether a user is signed in: stored credentials with an access token.
 */
class GetLoginStatusUseCase @Inject constructor(
    val credentialsProvider: ZegoCredentialsProvider,
) {
    suspend operator fun invoke(): Boolean = credentialsProvider.isAuthenticated()
}
