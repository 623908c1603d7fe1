package com.cymenex.zego.feature.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.fetchMonolithTokens
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.navigation2.FullScreenWebViewDest
import com.cymenex.zego.network.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job 42 from the program's start: settings -> personal details, loaded through the monolith; edit opens the web form. */
@RunWith(AndroidJUnit4::class)
class PersonalDetailsFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var home: HomeActivity
    private val nav get() = (home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment).navController
    private fun shows(label: String) = compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty()
    private fun go(destination: Int) {
        settle { compose.waitForIdle(); nav.currentDestination?.id == destination }
        assertEquals(app.resources.getResourceName(destination), nav.currentDestination?.id?.let { app.resources.getResourceName(it) })
    }

    @Test
    fun personalDetailsShowTheUserAndEditOpensTheFormWithTheToken() {
        home = startHome().get()
        fetchMonolithTokens()
        home.onAccountClicked()
        go(R.id.navigation_settings)
        val item = app.getString(R.string.settings_pd_item)
        settle { compose.waitForIdle(); shows(item) }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(item))
        compose.onNodeWithText(item).performClick()
        go(R.id.navigation_personal_details)
        settle { compose.waitForIdle(); shows("Sam Driver") }
        listOf("Sam Driver", "sam.driver@example.com", "+447700900001", "01/04/1990").forEach { compose.onNodeWithText(it).assertExists() }

        // The edit button (an outlined button with no label): the one clickable node without text or description.
        compose.onNode(hasClickAction() and SemanticsMatcher("unlabelled") {
            SemanticsProperties.ContentDescription !in it.config && SemanticsProperties.Text !in it.config
        }).performClick()
        go(R.id.webview_details)
        val dest = nav.currentBackStackEntry!!.arguments!!.get("DEST") as FullScreenWebViewDest.EditPersonalDetails
        assertTrue(dest.token.isNotEmpty())
        assertEquals("Bearer ${dest.token}", dest.extraHeaders["Authorization"])
    }
}
