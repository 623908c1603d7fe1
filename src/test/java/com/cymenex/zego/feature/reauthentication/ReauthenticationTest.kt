/*
 * Tests reauthentication pieces built by hand: IsReAuthenticationRequiredUseCase fed fake
 * credentials, and a ReauthenticationViewModel with no-op analytics, a fake auth client and a
 * UserProvider on a test preferences file. The view model's coroutines run on the main looper, so
 * each test emits an action and then drives that looper with idleUntil before checking state or
 * collected view events. The fake client's send writes into the shared back end's outbox. The
 * malformed-address test reads that outbox to show no code was sent.
 */
package com.cymenex.zego.feature.reauthentication

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.AuthTokensConfiguration
import com.cymenex.zego.auth.ZegoAuthClient
import com.cymenex.zego.auth.ZegoCredentialsProvider
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.reauthentication.analytics.ReauthenticationAnalyticsHandler
import com.cymenex.zego.feature.reauthentication.data.IsReAuthenticationRequiredUseCase
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationStateHandler
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationViewModel
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ReauthenticationState.ReauthScreen
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.RequestCodeClick
import com.cymenex.zego.feature.reauthentication.presentation.viewmodel.ShowError
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.stubs.backend.BackendServer
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 7's rules: only a Cognito session needs no confirmation; a malformed address or a link that cannot be sent stops the confirmation. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ReauthenticationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = BackendServer.shared()
    /**
     * Every method is empty; no test here checks analytics.
     */
    private val analytics = object : AnalyticsManager {
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun identity() {}
        override fun flush() {}
    }

    /**
     * Starts collecting in viewModelScope and returns the list at once, so the list fills while
     * the looper runs. Call it before emitting the action whose events you need.
     */
    private fun <T> ViewModel.collect(events: Flow<T>) = mutableListOf<T>().also { seen ->
        viewModelScope.launch { events.collect { seen += it } }
    }

    /** Runs the main looper, where the view models' coroutines run, until [done] holds or 5 s pass. */
    private fun idleUntil(done: () -> Boolean) {
        // 250 rounds of idle-then-sleep(20) make the 5 s. On timeout it returns without failing,
        // and the assertions after it report the problem.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The sign-in service as the app calls it; Auth0's SDK takes HTTPS domains only, so it sends through the stand-in's store. */
    private val authClient = object : ZegoAuthClient {
        // AUTH0 is also what ReauthenticationAnalyticsHandler receives through this client.
        override val provider = AuthProvider.AUTH0
        override suspend fun logOut() {}
        override suspend fun loginWithCode(email: String?, code: String) {}
        // Records a code in the back end's outbox under the given address, which is how the tests
        // can tell whether a send happened.
        override suspend fun sendMagicLinkViaEmail(email: String) {
            backend.store.sendCode(email, "insurerapp")
        }
    }

    /**
     * A null provider gives null credentials; otherwise the tokens carry that provider and expire
     * 600 s from now. The use case is invoked as a function inside runBlocking, and its Boolean is
     * returned.
     */
    private fun requiredFor(provider: AuthProvider?) = runBlocking {
        IsReAuthenticationRequiredUseCase(object : ZegoCredentialsProvider {
            override suspend fun getCredentials(minTtl: Int) =
                provider?.let { AuthTokensConfiguration(it, "access", null, Instant.now().plusSeconds(600)) }
        })()
    }

    private fun reauthentication(client: ZegoAuthClient) = ReauthenticationViewModel(
        ReauthenticationStateHandler(), client, ReauthenticationAnalyticsHandler(analytics, client),
        IsReAuthenticationRequiredUseCase(object : ZegoCredentialsProvider {
            // The view model's copy of the use case always sees no credentials.
            override suspend fun getCredentials(minTtl: Int) = null
        }),
        UserProvider(
            context.getSharedPreferences("signin-test", Context.MODE_PRIVATE),
            UserDataStore(context, Json, Taqueria(arrayOf())), Taqueria(arrayOf()),
        ),
    )

    @Test
    fun onlyACognitoSessionNeedsNoConfirmation() {
        // Worked cases: COGNITO gives false, while AUTH0 and no session (null) both give true.
        assertEquals(listOf(false, true, true), listOf(AuthProvider.COGNITO, AuthProvider.AUTH0, null).map(::requiredFor))
    }

    @Test
    fun reauthenticationSendsNoLinkForAMalformedAddress() {
        val model = reauthentication(authClient)
        model.emitAction(RequestCodeClick("job7.malformed@"))
        // StringSpecification.Null means no error, so this waits until validation sets one.
        idleUntil { model.state.value.emailError != StringSpecification.Null }
        assertEquals(R.string.login_email_error, (model.state.value.emailError as StringSpecification.Resource).value)
        // The outbox is keyed by address, so any key starting with the local part would mean a
        // code was sent.
        assertFalse(backend.store.outbox.keys.any { it.startsWith("job7.malformed") })
    }

    @Test
    fun aReauthenticationLinkThatCannotBeSentShowsTheError() {
        // Delegation keeps provider, logOut and loginWithCode from authClient; only the send
        // throws.
        val failing = object : ZegoAuthClient by authClient {
            override suspend fun sendMagicLinkViaEmail(email: String) = throw IllegalStateException("down")
        }
        val model = reauthentication(failing)
        // Collection starts before the click so the error event is captured.
        val events = model.collect(model.viewEvents)
        model.emitAction(RequestCodeClick("job7.down@example.com"))
        idleUntil { events.isNotEmpty() }
        // single() also fails if more than one event arrived.
        assertEquals(ShowError(StringSpecification.Resource(R.string.generic_error_message)), events.single())
        // After the failure the screen stays on email confirmation and loading is cleared.
        assertEquals(ReauthScreen.CONFIRM_EMAIL, model.state.value.screen)
        assertFalse(model.state.value.isLoading)
    }
}
