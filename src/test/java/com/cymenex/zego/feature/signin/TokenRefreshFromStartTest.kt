package com.cymenex.zego.feature.signin

import android.Manifest
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.feature.startup.launch
import com.cymenex.zego.feature.startup.launchSignedIn
import com.cymenex.zego.network.app
import com.cymenex.zego.network.exceptions.UnauthorizedException
import com.cymenex.zego.stubs.backend.BackendServer
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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

    /** The session ended at the back end (e.g. signed out everywhere): its renewal is refused, calls get 401, and the next start goes to sign-in. */
    @Test
    fun aSessionRevokedAtTheBackEndCannotBeRenewedAndTheStartGoesToSignIn() {
        val backend = BackendServer.shared()
        backend.store.accessTokenLifetime = Duration.ofMinutes(2)
        val zego = app as ZegoApp
        assertEquals(HomeActivity::class.java.name, zego.launchSignedIn(onboarded = true).component?.className)
        val old = offMain { component.bffApolloClientProvider.get().getCredentials(30) }!!
        backend.store.revokeRefreshTokensOf(DRIVER)
        assertNull(backend.store.userForAccessToken(old.accessToken)) // the back end answers it with 401 now
        // an API call: the token's renewal is refused, the call goes out without one, and its 401 (once more after the retry) reaches the caller
        val call = runCatching { offMain { component.senseBffApiProvider.get().fetchMe() } }
        assertTrue(call.toString(), call.exceptionOrNull() is UnauthorizedException)
        val next = zego.launch(zego.packageManager.getLaunchIntentForPackage(zego.packageName)!!)
        assertEquals(SignInActivity::class.java.name, next.component?.className)
        assertNull(offMain { component.bffApolloClientProvider.get().getCredentials(30) }) // the SDK dropped the session
    }
}
