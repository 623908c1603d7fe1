package com.cymenex.zego.feature.settings

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.chat.ChatCustomer
import com.cymenex.zego.chat.ChatRule
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.signin.StartCompose
import com.cymenex.zego.feature.signin.text
import com.cymenex.zego.network.app
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A from-start test of [home]'s settings: [open] clicks its account button and waits for the settings' list. */
class SettingsCompose : StartCompose() {
    lateinit var home: HomeActivity
    val nav get() = (home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment).navController

    /** Runs the main looper (at most ~6 s), recomposing meanwhile, until [done] holds. */
    fun settled(done: () -> Boolean) = settle { waitForIdle(); done() }
    /** The item [label] of the screen's lazy list, scrolled into view. */
    fun item(label: String) = onNode(hasScrollToNodeAction()).performScrollToNode(hasText(label)).let { onNodeWithText(label) }
    fun go(destination: Int) {
        settled { nav.currentDestination?.id == destination }
        assertEquals(app.resources.getResourceName(destination), nav.currentDestination?.id?.let { app.resources.getResourceName(it) })
    }

    fun open(from: HomeActivity) {
        home = from
        home.onAccountClicked()
        go(R.id.navigation_settings)
        settled { shows(text(R.string.settings_pd_item), false) }
    }
}

/** Jobs 41, 38 and 44 (full screen) from the program's start: home's account button opens the settings. */
@RunWith(AndroidJUnit4::class)
class SettingsFromStartTest {
    @get:Rule
    val compose = SettingsCompose()
    @get:Rule
    val chat = ChatRule()

    /** Job 41: the settings list the account's items; log out asks first, then signs out to the sign-in screen. */
    @Test
    fun settingsListTheItemsAndLogOutSignsOut() {
        compose.open(startHome().get())
        listOf(R.string.settings_pd_item, R.string.settings_toc_item, R.string.settings_contact_us_item).forEach {
            compose.item(text(it)).assertExists()
        }
        compose.item(text(R.string.settings_log_out_item)).performClick()
        compose.settled { compose.shows(text(R.string.settings_sign_out_continue), false) }
        compose.onAllNodes(hasText(text(R.string.settings_sign_out_continue)) and hasClickAction()).onLast().performClick()
        compose.settled { compose.home.isFinishing }
        assertTrue(compose.home.isFinishing)
        assertTrue(shadowOf(compose.home).nextStartedActivity.component!!.className.contains("SignIn"))
    }

    /** Job 41 with a support chat open: log out ends the chat, so its conversation is not kept to resume. */
    @Test
    fun logOutEndsTheOpenSupportChat() {
        chat.flagOn()
        val home = startHome().get()
        runBlocking { component.loginConfigProvider.get().createChat(ChatCustomer(email = "sam.driver@example.com", firstName = "Sam", lastName = null)) }
        val prefs = app.getSharedPreferences("in_app_chat.xml", Context.MODE_PRIVATE)
        assertNotNull(prefs.getString("last_conversation_id", null))
        compose.open(home)
        compose.item(text(R.string.settings_log_out_item)).performClick()
        compose.settled { compose.shows(text(R.string.settings_sign_out_continue), false) }
        compose.onAllNodes(hasText(text(R.string.settings_sign_out_continue)) and hasClickAction()).onLast().performClick()
        compose.settled { compose.home.isFinishing }
        assertNull(prefs.getString("last_conversation_id", null))
    }

    /** Job 38 (and 44): contact us opens the help centre; a topic opens its help page in the web view. */
    @Test
    fun contactUsOpensHelpAndATopicItsPage() {
        chat.flagOn() // native help: a GB user with support chat on
        val home = startHome(monolithTokens = true).get()
        runBlocking { component.userInfoRepository().getUserInfo() } // the user's branch country
        compose.open(home)
        compose.item(text(R.string.settings_contact_us_item)).performClick()
        compose.go(R.id.navigation_help)
        compose.settled { compose.shows(text(R.string.help_topic_policy), false) }
        compose.onNodeWithText(text(R.string.help_topic_policy)).performClick()
        compose.go(R.id.webview_details)
    }

    /** Job 38 with support chat off: contact us opens the help centre's web page, not the native topics. */
    @Test
    fun contactUsWithoutSupportChatOpensTheHelpWebPage() {
        compose.open(startHome().get())
        compose.item(text(R.string.settings_contact_us_item)).performClick()
        compose.go(R.id.navigation_help)
        compose.settled { compose.shows(text(R.string.help_appbar_title), false) }
        assertTrue(compose.shows(text(R.string.help_appbar_title), false))
        assertFalse(compose.shows(text(R.string.help_topic_policy), false))
    }
}
