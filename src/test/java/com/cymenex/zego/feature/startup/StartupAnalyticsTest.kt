/*
 * Checks that StartupAnalyticsHandler turns start-screen sign-in state changes into tracked events
 * on a real AnalyticsManagerImp, and that clearing the session through AppSession empties that
 * manager's queue. Each call passes a new state and the state before it, and every recorded event
 * carries the user's policy flags, which AnalyticsManagerImp reads from UserProvider.
 * Collaborators that this path must not touch are proxies that fail on any call, so an unexpected
 * call fails the test.
 */
package com.cymenex.zego.feature.startup

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.analytics.AnalyticsManagerImp
import com.cymenex.zego.analytics.GetLoginStatusUseCase
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.ZegoAuthClient
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.signin.SignInErrorModel
import com.cymenex.zego.feature.startup.presentation.analytics.StartupAnalyticsHandler
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupState
import com.cymenex.zego.infrastructure.session.AppSession
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 59: the start screen's sign-in outcomes reach the analytics client with the user's policy properties; sign-out flushes them. */
@RunWith(AndroidJUnit4::class)
class StartupAnalyticsTest {

    /**
     * Builds a dynamic proxy for interface T whose every method throws AssertionError. Proxy can
     * only implement interfaces, so T must be one.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> throw AssertionError() } as T

    @Test
    fun signInOutcomesAreSentAndSignOutFlushesThem() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = context.getSharedPreferences("s", Context.MODE_PRIVATE)
        val logger = Taqueria(arrayOf())
        // Setting activeAnnualPolicyPresent to true is why the expected properties below have
        // activeAnnualPolicy true and active30DayPolicy false.
        val userProvider = UserProvider(prefs, UserDataStore(context, Json, logger), logger).apply { activeAnnualPolicyPresent = true }
        val analytics = AnalyticsManagerImp(context, unused<FeatureFlag>(), userProvider, GetLoginStatusUseCase(unused<ZegoCredentialsProvider>()), logger)
        // Everything is delegated to a failing proxy except provider, so the handler may read only
        // the provider from the auth client.
        val authClient = object : ZegoAuthClient by unused<ZegoAuthClient>() { override val provider = AuthProvider.values().first() }
        val handler = StartupAnalyticsHandler(analytics, authClient)
        // The provider's value prefixes every expected event name, as in "track: <value>: Request
        // link: Successful Response".
        val name = AuthProvider.values().first().value

        // These four transitions yield three events: success, then the monolith-token failure,
        // then the plain failure. DataLoaded adds none, as the expected list shows.
        handler.logOnNewState(StartupState.SignIn.Successful, StartupState.SignIn.NotStarted)
        handler.logOnNewState(StartupState.SignIn.RetrieveMonolithTokenError(SignInErrorModel.Generic), StartupState.SignIn.NotStarted)
        // Failed() with no arguments maps to the access-token reason, and
        // RetrieveMonolithTokenError maps to the monolith-token reason. Both reasons are merged
        // ahead of the policy flags.
        handler.logOnNewState(StartupState.SignIn.Failed(), StartupState.SignIn.NotStarted)
        handler.logOnNewState(StartupState.DataLoaded, StartupState.SignIn.NotStarted)

        val policy = mapOf("activeAnnualPolicy" to true, "active30DayPolicy" to false)
        assertEquals(
            listOf(
                "track: $name: Request link: Successful Response" to policy,
                "track: $name: Request link: Failed Response" to mapOf("errorReason" to "Failed to exchange monolith token") + policy,
                "track: $name: Request link: Failed Response" to mapOf("errorReason" to "Failed to retrieve access token") + policy,
            ),
            analytics.queue.toList(),
        )
        // Clearing the session preferences must also leave the analytics queue empty.
        AppSession(prefs, analytics).clearPreferences()
        assertEquals(0, analytics.queue.size)
    }
}
