/*
 * Signs DRIVER in through Cognito, then loads the user's policy type and status as the start does
 * before home, because HomeActivity is built here directly. SettingsCompose opens settings from
 * home, the log out item asks for confirmation, and confirming must start SignInActivity.
 * Credentials read from the BFF Apollo client before and after the sign-out show that the tokens
 * were dropped.
 */
package com.cymenex.zego.feature.signin

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.mta.DRIVER
import com.cymenex.zego.feature.settings.SettingsCompose
import com.cymenex.zego.feature.startup.data.UserPolicyTypeMapper
import com.cymenex.zego.feature.startup.data.UserPolicyTypeRepository
import com.cymenex.zego.network.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 8 from the program's start: signed in through Cognito, settings' sign-out ends the session and returns to sign-in. */
@RunWith(AndroidJUnit4::class)
class SignOutFromStartTest {
    @get:Rule
    val compose = SettingsCompose()

    @Test
    fun signOutFromSettingsClearsTheSessionAndReturnsToSignIn() {
        (app as ZegoApp).signInThroughCognito(DRIVER)
        val credentials = component.bffApolloClientProvider.get()
        // Read off the main thread, since Amplify answers on its own threads; a non-null access
        // token proves the sign-in took.
        assertNotNull(offMain { credentials.getCredentials(30) }?.accessToken)
        offMain {
            UserPolicyTypeRepository(component.bffService(), UserPolicyTypeMapper(), component.loggerProvider.get(), component.userDataStoreProvider.get())
                .getUserPolicyType()
            component.fetchUserStatusUseCase()().getOrThrow()
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val nav = Navigation.findNavController(home, R.id.home_navigation_host_fragment)
        // Waits for the dashboard, so that the account click reaches a ready navigation graph.
        settle { nav.currentDestination?.id == R.id.navigation_home_dashboard }
        compose.open(home)
        compose.item(text(R.string.settings_log_out_item)).performClick()
        compose.waitFor(text(R.string.settings_sign_out_message))
        // onLast picks the dialog's button when the same label is clickable elsewhere.
        compose.onAllNodes(hasText(text(R.string.dialog_log_out)) and hasClickAction()).onLast().performClick()
        var next: Intent? = null
        // nextStartedActivity consumes the intent, so the first non-null one is kept in next.
        settle { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        assertEquals(SignInActivity::class.java.name, next?.component?.className)
        assertNull(offMain { credentials.getCredentials(30) }) // Amplify holds no tokens now (and there are no Auth0 ones)
    }
}
