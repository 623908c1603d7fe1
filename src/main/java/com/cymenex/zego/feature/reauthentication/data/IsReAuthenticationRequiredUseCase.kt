/*
 * Decides whether reauthentication is needed: only stored credentials from the COGNITO provider
 * skip it, while any other provider, or no credentials at all, require it.
 */
package com.cymenex.zego.feature.reauthentication.data

import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.ZegoCredentialsProvider
import javax.inject.Inject

class IsReAuthenticationRequiredUseCase @Inject constructor(private val credentialsProvider: ZegoCredentialsProvider) {
    suspend operator fun invoke(): Boolean {
        return when (credentialsProvider.getCredentials()?.provider) {
            AuthProvider.COGNITO -> false
            else -> true
        }
    }
}
