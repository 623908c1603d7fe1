package com.cymenex.zego.feature.startup

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.feature.signin.SignInErrorModel
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupState
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupStateHandler
import com.cymenex.zego.feature.startup.presentation.viewmodel.StartupViewEvent
import com.cymenex.zego.infrastructure.session.AppSession.Companion.ONBOARDING_COMPLETE
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.logging.Taqueria
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The start-up routing rules: sign-in first, then onboarding, then home, each only once the splash and data are done. */
@RunWith(AndroidJUnit4::class)
class StartupStateHandlerTest {

    private fun handler(onboardingDone: Boolean): StartupStateHandler {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = context.getSharedPreferences("p", Context.MODE_PRIVATE)
        prefs.edit().putBoolean(ONBOARDING_COMPLETE, onboardingDone).commit()
        val logger = Taqueria(arrayOf())
        return StartupStateHandler(UserProvider(prefs, UserDataStore(context, Json, logger), logger))
    }

    private fun StartupStateHandler.splashAndData(): StartupViewEvent? {
        assertNull(handleState(StartupState.SplashVideo.MinDurationReached))
        return handleState(StartupState.DataLoaded)
    }

    @Test
    fun signedOutUserGoesToSignInOnlyAfterSplashAndData() {
        assertEquals(StartupViewEvent.GoToSignIn(null), handler(onboardingDone = false).splashAndData())
    }

    @Test
    fun signedInUserWhoHasNotFinishedOnboardingGoesToOnboarding() {
        val handler = handler(onboardingDone = false)
        handler.handleState(StartupState.SignIn.UserAlreadySignedIn)
        assertEquals(StartupViewEvent.GoToOnboarding, handler.splashAndData())
    }

    @Test
    fun homeWaitsForLoginAndPolicyCheck() {
        val handler = handler(onboardingDone = true)
        handler.handleState(StartupState.SignIn.UserAlreadySignedIn)
        handler.handleState(StartupState.LoginProcessStarted)
        assertNull(handler.splashAndData())
        assertNull(handler.handleState(StartupState.LoginProcessFinished))
        assertEquals(StartupViewEvent.GoToHome, handler.handleState(StartupState.PolicyCheckCompleted))
    }

    @Test
    fun failedSignInRoutesAtOnceWithItsErrorAndEndsRouting() {
        val handler = handler(onboardingDone = true)
        val event = handler.handleState(StartupState.SignIn.Failed(SignInErrorModel.NoPolicy))
        assertEquals(StartupViewEvent.GoToSignIn(SignInErrorModel.NoPolicy), event)
        assertNull(handler.splashAndData())
    }
}
