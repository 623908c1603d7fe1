package com.cymenex.zego.feature.reauthentication

import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.AuthTokensConfiguration
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.feature.reauthentication.data.IsReAuthenticationRequiredUseCase
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 7: the session must be confirmed unless it is a Cognito one. */
class ReauthenticationRequiredTest {
    private fun requiredFor(provider: AuthProvider?) = runBlocking {
        IsReAuthenticationRequiredUseCase(object : ZegoCredentialsProvider {
            override suspend fun getCredentials(minTtl: Int) =
                provider?.let { AuthTokensConfiguration(it, "access", null, Instant.now().plusSeconds(600)) }
        })()
    }

    @Test
    fun onlyACognitoSessionNeedsNoConfirmation() {
        assertEquals(listOf(false, true, true), listOf(AuthProvider.COGNITO, AuthProvider.AUTH0, null).map(::requiredFor))
    }
}
