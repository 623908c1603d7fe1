/*
 * Renders the magic-link-sent screen for previews: a full-size box painted with the theme
 * background, then the screen itself with empty callbacks and a fixed email view state.
 */
package app.signin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.signin.SignInViewState
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentScreen

@Composable
fun MagicLinkSentPreviewComposable() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ZegoTheme.colors.background)
    )
    // Empty lambdas make settings and close taps do nothing here.
    MagicLinkSentScreen(navigateToSettings = { }, closePressed = { }, viewState =
        SignInViewState.Email(
            email = "user@mail.example"
        )
    )

}
