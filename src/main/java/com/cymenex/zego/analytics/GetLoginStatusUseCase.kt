package com.cymenex.zego.analytics

import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.base.log.LoginStatus
import javax.inject.Inject

/**
 * Whether a user is signed in: stored credentials with an access token.
 */
class GetLoginStatusUseCase @Inject constructor(
    val credentialsProvider: ZegoCredentialsProvider,
) {
    suspend operator fun invoke(): LoginStatus = credentialsProvider.getCredentials()
        ?.takeUnless { it.accessToken.isEmpty() }?.let { LoginStatus.LoggedIn(it.provider) } ?: LoginStatus.LoggedOut
}
