/*
 * Starts SignInActivity the way the navigator does and checks what each start shows. signInIntent
 * captures the intent NavigatorImpl.startSignInScreen builds, optionally carrying a
 * SignInErrorModel as a parcelable extra. dialogFor builds the activity from that intent and waits
 * for the error's title, its message and a dialog node. The error tests press the dialog's button,
 * then check that the dialog closes, that home starts while a session exists, or that the account
 * site opens. The other tests check that a malformed address reaches nothing in the back end's
 * outbox and that "get a quote" leads to its product link.
 */
package com.cymenex.zego.feature.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.mta.awaitUntil
import com.cymenex.zego.feature.mta.signedIn
import com.cymenex.zego.env.WebAppLinks
import com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity
import com.cymenex.zego.navigation.NavigatorImpl
import com.cymenex.zego.network.app
import com.cymenex.zego.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 2 (its three dialogs), 3 and 6 from the program's start: SignInActivity as the navigator starts it, under ZegoApp. */
@RunWith(AndroidJUnit4::class)
class SignInFromStartTest {
    @get:Rule
    val compose = StartCompose()
    /**
     * Used only to read the outbox, where every address sent a link is recorded.
     */
    private val backend = BackendServer.shared()

    /** The intent NavigatorImpl.startSignInScreen builds from [origin], carrying [error] as StartupActivity hands it on. */
    private fun signInIntent(error: SignInErrorModel?): Intent {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With a null error no bundle is passed, so the screen starts without a dialog.
        NavigatorImpl().startSignInScreen(origin, error?.let { Bundle().apply { putParcelable(SignInErrorModel.PARCELABLE_KEY, it) } })
        return shadowOf(origin).nextStartedActivity
    }

    /** SignInActivity started as the start hands [error] on; waits for its dialog's title and message. */
    private fun dialogFor(error: SignInErrorModel, title: Int, message: Int): SignInActivity {
        val intent = signInIntent(error)
        // A wrong target fails here, before Robolectric builds the activity.
        assertEquals(SignInActivity::class.java.name, intent.component?.className)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        compose.waitFor(text(title))
        compose.waitFor(text(message))
        // The title and message alone could be screen text; this confirms they sit in a dialog.
        compose.onNode(isDialog()).assertExists()
        return signIn
    }

    @Test
    fun job2_aSignInErrorFromTheStartShowsItsDialog() {
        dialogFor(SignInErrorModel.NoPolicy, R.string.login_error_no_policy_title, R.string.login_error_no_policy_message)
        compose.onNodeWithText(text(R.string.button_ok_thanks)).performClick()
        compose.onNode(isDialog()).assertDoesNotExist()
    }

    @Test
    fun job2_theGenericErrorWithTheSessionStillThereGoesBackHome() {
        (app as ZegoApp).signedIn()
        val signIn = dialogFor(SignInErrorModel.Generic, R.string.generic_error_unable_to_login_title, R.string.generic_error_unable_to_login_message)
        compose.onNodeWithText(text(R.string.button_ok_thanks)).performClick()
        // Waits until an intent is queued; peek leaves it in place for the next line to take.
        awaitUntil { shadowOf(signIn).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component?.className)
    }

    @Test
    fun job2_theRedirectDialogOpensTheAccountSite() {
        val signIn = dialogFor(SignInErrorModel.RedirectToMyZego, R.string.policy_check_title_not_supported, R.string.policy_check_message_visit_my_zego)
        compose.onNodeWithText(text(R.string.policy_check_go_to_account)).performClick()
        // Runs the main looper so the click's posted work starts the view intent before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(signIn).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(WebAppLinks.myZegoUrl, opened.dataString)
    }

    @Test
    fun job3_aMalformedAddressShowsTheErrorAndSendsNothing() {
        Robolectric.buildActivity(SignInActivity::class.java, signInIntent(null)).setup()
        compose.waitFor(text(R.string.login_sign_in_header))
        compose.onNodeWithText(text(R.string.login_sign_in_header)).performClick()
        compose.waitFor(text(R.string.login_sign_in_card))
        // "job3.start@" has no domain, so validation must refuse it; the prefix is what the outbox
        // check looks for.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("job3.start@")
        compose.onNodeWithText(text(R.string.send)).performClick()
        compose.waitFor(text(R.string.login_email_error))
        // Only this prefix is checked, because the shared outbox may hold other addresses.
        assertTrue(backend.store.outbox.keys.none { it.startsWith("job3.start") })
    }

    @Test
    fun job6_getAQuoteOpensTheProductLinks() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, signInIntent(null)).setup().get()
        compose.waitFor(text(R.string.login_new_customer_get_a_quote))
        compose.onNodeWithText(text(R.string.login_new_customer_get_a_quote)).performClick()
        // Robolectric only records started intents, so the quote screen is built from this intent
        // by hand.
        val quote = shadowOf(signIn).nextStartedActivity
        assertEquals(GetQuoteActivity::class.java.name, quote.component?.className)
        val activity = Robolectric.buildActivity(GetQuoteActivity::class.java, quote).setup().get()
        compose.waitFor(text(R.string.get_quote_delivery_title))
        compose.onNodeWithText(text(R.string.get_quote_delivery_title)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(WebAppLinks.carOnboarding, opened.dataString)
    }
}
