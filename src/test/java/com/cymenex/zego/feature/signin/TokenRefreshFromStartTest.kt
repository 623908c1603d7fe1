package com.cymenex.zego.feature.signin

import android.Manifest
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.network.app
import com.cymenex.zego.stubs.backend.BackendServer
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 60 from the program's start: a Cognito session whose tokens are about to expire is renewed with its refresh token. */
@RunWith(AndroidJUnit4::class)
class TokenRefreshFromStartTest {
    @Test
    fun tokensCloseToExpiryAreRenewedAndTheNewOnesOpenTheBackEnd() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val backend = BackendServer.shared()
        backend.store.accessTokenLifetime = Duration.ofMinutes(2) // under the SDK's five-minute renewal threshold
        (app as ZegoApp).signInThroughCognito(DRIVER)
        val credentials = component.bffApolloClientProvider.get()
        val first = offMain { credentials.getCredentials(30) }!!
        val second = offMain { credentials.getCredentials(30) }!!
        assertNotEquals(first.accessToken, second.accessToken)
        assertTrue(second.expireAt.isAfter(Instant.now())) // read from the id token's exp
        assertEquals(DRIVER, backend.store.userForAccessToken(second.accessToken)?.email)
    }
}
