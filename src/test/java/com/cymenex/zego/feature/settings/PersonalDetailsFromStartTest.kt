package com.cymenex.zego.feature.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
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
    val compose = SettingsCompose()

    @Test
    fun personalDetailsShowTheUserAndEditOpensTheFormWithTheToken() {
        // with StartupViewModel.startLogin's step after the sign-in: the monolith token (createTegoUserTokens) is fetched and kept
        compose.open(startHome(monolithTokens = true).get())
        compose.item(app.getString(R.string.settings_pd_item)).performClick()
        compose.go(R.id.navigation_personal_details)
        compose.settled { compose.shows("Sam Driver", false) }
        listOf("Sam Driver", "sam.driver@example.com", "+447700900001", "01/04/1990").forEach { compose.onNodeWithText(it).assertExists() }

        // The edit button (an outlined button with no label): the one clickable node without text or description.
        compose.onNode(hasClickAction() and SemanticsMatcher("unlabelled") {
            SemanticsProperties.ContentDescription !in it.config && SemanticsProperties.Text !in it.config
        }).performClick()
        compose.go(R.id.webview_details)
        val dest = compose.nav.currentBackStackEntry!!.arguments!!.get("DEST") as FullScreenWebViewDest.EditPersonalDetails
        assertTrue(dest.token.isNotEmpty())
        assertEquals("Bearer ${dest.token}", dest.extraHeaders["Authorization"])
    }
}
