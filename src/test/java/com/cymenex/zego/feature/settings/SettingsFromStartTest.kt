package com.cymenex.zego.feature.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.network.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Jobs 41, 38 and 44 (full screen) from the program's start: home's account button opens the settings. */
@RunWith(AndroidJUnit4::class)
class SettingsFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var home: HomeActivity
    private val nav get() = (home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment).navController

    private fun text(id: Int) = app.getString(id)
    private fun shows(label: String) = compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty()
    /** The settings' item [label], scrolled into the lazy list's view. */
    private fun item(label: String) = compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(label)).let { compose.onNodeWithText(label) }
    private fun go(destination: Int) {
        settle { compose.waitForIdle(); nav.currentDestination?.id == destination }
        assertEquals(destination, nav.currentDestination?.id)
    }

    private fun openSettings() {
        home = startHome().get()
        home.onAccountClicked()
        go(R.id.navigation_settings)
        settle { compose.waitForIdle(); shows(text(R.string.settings_pd_item)) }
    }

    /** Job 41: the settings list the account's items; log out asks first, then signs out to the sign-in screen. */
    @Test
    fun settingsListTheItemsAndLogOutSignsOut() {
        openSettings()
        listOf(R.string.settings_pd_item, R.string.settings_toc_item, R.string.settings_contact_us_item).forEach {
            item(text(it)).assertExists()
        }
        item(text(R.string.settings_log_out_item)).performClick()
        settle { compose.waitForIdle(); shows(text(R.string.settings_sign_out_continue)) }
        compose.onAllNodes(hasText(text(R.string.settings_sign_out_continue)) and hasClickAction()).onLast().performClick()
        settle { compose.waitForIdle(); home.isFinishing }
        assertTrue(home.isFinishing)
        assertTrue(shadowOf(home).nextStartedActivity.component!!.className.contains("SignIn"))
    }

    /** Job 38 (and 44): contact us opens the help centre; a topic opens its help page in the web view. */
    @Test
    fun contactUsOpensHelpAndATopicItsPage() {
        openSettings()
        item(text(R.string.settings_contact_us_item)).performClick()
        go(R.id.navigation_help)
        settle { compose.waitForIdle(); shows(text(R.string.help_topic_policy)) }
        compose.onNodeWithText(text(R.string.help_topic_policy)).performClick()
        go(R.id.webview_details)
    }
}
