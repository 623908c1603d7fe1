package com.cymenex.zego.feature.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.auth.TokensProvider
import com.cymenex.zego.feature.home.component
import com.cymenex.zego.feature.startup.data.TokensMapper
import com.cymenex.zego.feature.startup.data.TokensRepository
import com.cymenex.zego.feature.startup.domain.FetchTokensUseCase
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.error.ApolloErrorParser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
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
    private lateinit var home: HomeActivity

    @Test
    fun personalDetailsShowTheUserAndEditOpensTheFormWithTheToken() {
        home = startHome().get()
        // StartupViewModel.startLogin's step after the sign-in: the monolith token (createTegoUserTokens) is fetched and kept.
        runBlocking { component.run {
            FetchTokensUseCase(TokensRepository(coroutineContextProvider.get() as CoroutineContext, bffService(), ApolloErrorParser(),
                tokensProvider.get() as TokensProvider, TokensMapper(), loggerProvider.get() as Taqueria), loggerProvider.get() as Taqueria,
                coroutineContextProvider.get() as CoroutineContext)().getOrThrow()
        } }
        compose.open(home)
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
