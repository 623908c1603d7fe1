/*
 * Runs GetLoginStatusUseCase against an inline credentials provider that hands back fixed tokens,
 * and checks which LoginStatus each case maps to.
 */
package com.cymenex.zego.analytics

import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.AuthTokensConfiguration
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.base.log.LoginStatus
import com.cymenex.zego.base.log.firebaseValue
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetLoginStatusUseCaseTest {
    /**
     * The stub ignores minTtl and returns tokens as given, null included.
     */
    private fun statusWith(tokens: AuthTokensConfiguration?) = runBlocking {
        GetLoginStatusUseCase(object : ZegoCredentialsProvider {
            override suspend fun getCredentials(minTtl: Int) = tokens
        })()
    }

    @Test
    fun signedInOnlyWithAnAccessToken() {
        val cognito = AuthTokensConfiguration(AuthProvider.COGNITO, "token", null, Instant.EPOCH)
        // The cast fails the test unless a token with an access token yields LoggedIn.
        val status = statusWith(cognito) as LoginStatus.LoggedIn
        assertEquals("cognito", status.userType.firebaseValue)
        // An empty access token counts as logged out, as do missing tokens.
        assertEquals(LoginStatus.LoggedOut, statusWith(cognito.copy(accessToken = "")))
        assertEquals(LoginStatus.LoggedOut, statusWith(null))
    }
}
