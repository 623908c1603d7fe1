package com.cymenex.zego.feature.signin

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.auth.AuthProvider
import com.cymenex.zego.auth.TokensProvider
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
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentAction
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentAnalyticsHandler
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentEvent
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentViewModel
import com.cymenex.zego.feature.signin.request_link.ContinueButtonClick
import com.cymenex.zego.feature.signin.request_link.EnterEmail
import com.cymenex.zego.feature.signin.request_link.LoginConfig
import com.cymenex.zego.feature.signin.request_link.MagicLinkEvent
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkAnalyticsHandler
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkStateHandler
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkStateProvider
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 2-4 and 7: the sign-in and reauthentication view models against the back-end stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SignInFlowTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = BackendServer.shared()
    private val analytics = object : AnalyticsManager {
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun identity() {}
        override fun flush() {}
    }

    private fun <T> ViewModel.collect(events: Flow<T>) = mutableListOf<T>().also { seen ->
        viewModelScope.launch { events.collect { seen += it } }
    }

    /** Runs the main looper, where the view models' coroutines run, until [done] holds or 5 s pass. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The sign-in service as the app calls it; Auth0's SDK takes HTTPS domains only, so it sends through the stand-in's store. */
    private val authClient = object : ZegoAuthClient {
        override val provider = AuthProvider.AUTH0
        override suspend fun logOut() {}
        override suspend fun loginWithCode(email: String?, code: String) {}
        override suspend fun sendMagicLinkViaEmail(email: String) {
            backend.store.sendCode(email, "insurerapp")
        }
    }

    private fun requestLinkModel(): RequestMagicLinkViewModel {
        return RequestMagicLinkViewModel(
            SavedStateHandle(),
            RequestMagicLinkStateHandler(RequestMagicLinkStateProvider(), LoginConfig.Prod),
            RequestMagicLinkAnalyticsHandler(analytics),
            authClient,
        )
    }

    @Test
    fun aValidAddressGetsAMagicLink() {
        val model = requestLinkModel()
        val events = model.collect(model.viewEvents)
        model.emitAction(ContinueButtonClick("Job3.Valid@example.com"))
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf<MagicLinkEvent>(MagicLinkEvent.LinkSent("Job3.Valid@example.com")), events)
        assertTrue(backend.store.outbox.containsKey("job3.valid@example.com"))
    }

    @Test
    fun anEmptyOrMalformedAddressShowsTheErrorAndSendsNothing() {
        for (email in listOf("", "job3.malformed@")) {
            val model = requestLinkModel()
            val events = model.collect(model.viewEvents)
            model.emitAction(ContinueButtonClick(email))
            idleUntil { (model.state.value as EnterEmail).isError }
            val state = model.state.value as EnterEmail
            assertTrue(state.isError)
            assertEquals(R.string.login_email_error, (state.errorText as StringSpecification.Resource).value)
            assertTrue(events.isEmpty())
        }
        assertFalse(backend.store.outbox.keys.any { it.startsWith("job3.malformed") })
    }

    @Test
    fun aSignInErrorHandedToTheScreenBecomesItsErrorEvent() {
        val model = SignInViewModel(
            SignInAnalyticsHandler(analytics, authClient),
            UserDataStore(context, Json, Taqueria(arrayOf())),
            TokensProvider(object : ZegoCredentialsProvider {
                override suspend fun getCredentials(minTtl: Int) = null
            }, context.getSharedPreferences("signin-test", Context.MODE_PRIVATE)),
        )
        val events = model.collect(model.viewEvents)
        model.emitAction(SignInViewAction.OnNewIntent(Intent().putExtra(SignInErrorModel.PARCELABLE_KEY, SignInErrorModel.NoPolicy)))
        model.emitAction(SignInViewAction.OnNewIntent(Intent()))
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf<SignInViewEvent>(SignInViewEvent.Error(SignInErrorModel.NoPolicy)), events)
    }

    @Test
    fun checkYourEmailOpensTheMailAppsOrAsksForANewLink() {
        val model = MagicLinkSentViewModel(MagicLinkSentAnalyticsHandler(analytics))
        val events = model.collect(model.viewEvents)
        model.emitAction(MagicLinkSentAction.OpenEmailProvider)
        model.emitAction(MagicLinkSentAction.RequestNewLink("sam@example.com"))
        idleUntil { events.size == 2 }
        assertEquals(
            listOf(MagicLinkSentEvent.ShowAvailableEmailProviders, MagicLinkSentEvent.ShowRequestMagicLinkPopup("sam@example.com")),
            events,
        )
    }

    @Test
    fun reauthenticationSendsALinkOnlyForAValidAddress() {
        val model = ReauthenticationViewModel(
            ReauthenticationStateHandler(), authClient, ReauthenticationAnalyticsHandler(analytics, authClient),
            IsReAuthenticationRequiredUseCase(object : ZegoCredentialsProvider {
                override suspend fun getCredentials(minTtl: Int) = null
            }),
            UserProvider(
                context.getSharedPreferences("signin-test", Context.MODE_PRIVATE),
                UserDataStore(context, Json, Taqueria(arrayOf())), Taqueria(arrayOf()),
            ),
        )
        model.emitAction(RequestCodeClick("job7.malformed@"))
        idleUntil { model.state.value.emailError != StringSpecification.Null }
        assertEquals(R.string.login_email_error, (model.state.value.emailError as StringSpecification.Resource).value)
        model.emitAction(RequestCodeClick("Job7.Valid@example.com"))
        idleUntil { backend.store.outbox.containsKey("job7.valid@example.com") }
        assertTrue(backend.store.outbox.containsKey("job7.valid@example.com"))
        assertFalse(backend.store.outbox.keys.any { it.startsWith("job7.malformed") })
        idleUntil { model.state.value.screen == ReauthScreen.EMAIL_SENT }
        assertEquals(ReauthScreen.EMAIL_SENT, model.state.value.screen)
    }

    @Test
    fun aReauthenticationLinkThatCannotBeSentShowsTheError() {
        val failing = object : ZegoAuthClient by authClient {
            override suspend fun sendMagicLinkViaEmail(email: String) = throw IllegalStateException("down")
        }
        val model = ReauthenticationViewModel(
            ReauthenticationStateHandler(), failing, ReauthenticationAnalyticsHandler(analytics, failing),
            IsReAuthenticationRequiredUseCase(object : ZegoCredentialsProvider {
                override suspend fun getCredentials(minTtl: Int) = null
            }),
            UserProvider(
                context.getSharedPreferences("signin-test", Context.MODE_PRIVATE),
                UserDataStore(context, Json, Taqueria(arrayOf())), Taqueria(arrayOf()),
            ),
        )
        val events = model.collect(model.viewEvents)
        model.emitAction(RequestCodeClick("job7.down@example.com"))
        idleUntil { events.isNotEmpty() }
        assertEquals(ShowError(StringSpecification.Resource(R.string.generic_error_message)), events.single())
        assertEquals(ReauthScreen.CONFIRM_EMAIL, model.state.value.screen)
        assertFalse(model.state.value.isLoading)
    }
}
