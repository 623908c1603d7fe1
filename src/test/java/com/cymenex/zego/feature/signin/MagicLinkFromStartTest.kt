/*
 * Drives the sign-in screen as a user would. A plain Activity asks NavigatorImpl for the sign-in
 * screen, and the intent it started is built into SignInActivity. The compose rule then types
 * DRIVER and presses send. The shared BackendServer keeps each mailed link in its outbox, keyed by
 * address, so the test reads the code there and asks for a new link. It then waits until that
 * outbox entry is replaced by one with a different code. Tapping "check your email" must then
 * start a chooser intent.
 */
package com.cymenex.zego.feature.signin

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.navigation.NavigatorImpl
import com.cymenex.zego.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 3 and 4 from the program's start: a valid address gets its magic link from the Cognito stand-in, and a new one on request. */
@RunWith(AndroidJUnit4::class)
class MagicLinkFromStartTest {
    @get:Rule
    val compose = StartCompose()
    private val backend = BackendServer.shared()

    @Test
    fun job3and4_aValidAddressIsSentItsLinkAndANewOneOnRequest() {
        // This plain activity serves only as the context the navigator starts from; its next
        // started intent is the one under test.
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigatorImpl().startSignInScreen(origin, null)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        compose.waitFor(text(R.string.login_sign_in_header))
        compose.onNodeWithText(text(R.string.login_sign_in_header)).performClick()
        compose.waitFor(text(R.string.login_sign_in_card))
        // The first editable node is the card's email field.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(DRIVER)
        compose.onNodeWithText(text(R.string.send)).performClick()
        compose.waitFor(text(R.string.login_check_your_email))
        val first = backend.store.outbox.getValue(DRIVER)
        assertTrue(first.link.startsWith("insurerapp://login?code=${first.code}"))
        // job 4: a new link carries a new code; "check your email" offers the mail apps
        compose.onNodeWithText(text(R.string.login_request_new_link)).performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // onLast picks the newest field if the earlier card's field is still in the tree, and
        // replacement clears any text it holds.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(DRIVER)
        compose.onAllNodesWithText(text(R.string.send)).onLast().performClick()
        // Compares by identity, so the wait ends as soon as a new entry is stored for the address.
        // The next line then checks its code.
        compose.waitUntil(15_000) { backend.store.outbox.getValue(DRIVER) !== first }
        assertNotEquals(first.code, backend.store.outbox.getValue(DRIVER).code)
        compose.onNodeWithText(text(R.string.login_check_your_email)).performClick()
        val chooser = shadowOf(signIn).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    }
}
