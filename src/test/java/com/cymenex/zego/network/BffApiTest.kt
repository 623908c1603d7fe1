/*
 * Tests that bffService answers a 401 by asking its QueuedTokenAuth for a token once more and
 * retrying the call. A zero access-token lifetime makes the backend issue a token that has already
 * expired; restoring one hour makes the next token valid.
 */
package com.cymenex.zego.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cymenex.zego.stubs.backend.BackendServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class BffApiTest {
    private val backend = BackendServer.shared()
    private val email = "sam.driver@example.com"

    @Test
    fun anExpiredTokenIsFetchedAgainOnceAndTheCallRetried() = runBlocking {
        backend.store.accessTokenLifetime = Duration.ZERO
        val expired = backend.signIn(email).first
        backend.store.accessTokenLifetime = Duration.ofHours(1)
        // The queue yields the expired token first and the fresh one second, so a successful call
        // with asked equal to 2 shows exactly one re-fetch.
        val auth = QueuedTokenAuth(expired, backend.signIn(email).first)
        assertEquals("SENSE", bffService(auth).getUserPolicyTypeAndLocation().data!!.me.userPolicyType!!.rawValue)
        assertEquals(2, auth.asked)
    }

    @Test
    fun aSecond401IsHandedToTheCaller() = runBlocking {
        backend.store.accessTokenLifetime = Duration.ZERO
        // Only the expired token is queued, so the retry also gets a 401 and the
        // ApolloHttpException reaches the caller.
        val auth = QueuedTokenAuth(backend.signIn(email).first)
        backend.store.accessTokenLifetime = Duration.ofHours(1)
        try {
            bffService(auth).getUserPolicyTypeAndLocation()
            fail("expected a 401")
        } catch (e: ApolloHttpException) {
            assertEquals(401, e.statusCode)
        }
        assertEquals(2, auth.asked)
        assertFalse(auth.asked > 2)
    }
}
