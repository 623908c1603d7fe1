/*
 * Builds the login landing screen in Compose: a logo, welcome text and two buttons, placed inside
 * a bottom sheet that requests a magic link. Button taps go to LoginViewModel as actions. The view
 * model answers with one-off events, collected here, that either open the sheet or call the quote
 * navigation callback. The sheet state is shared by the event collector, the back handler and the
 * sheet, so back closes an open sheet before it leaves the screen.
 */
package com.cymenex.zego.feature.signin.login_home

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.feature.signin.SignInViewModel
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkBottomSheet
import kotlinx.coroutines.launch

/**
 * The login view model comes from Hilt by default. Of the sign-in view model passed in, only
 * onMagicLinkSuccess is used, as the sheet's success callback.
 */
@Composable
fun LoginScreen(
    loginViewModel: LoginViewModel = hiltViewModel(),
    signInViewModel: SignInViewModel,
    onNavigateToQuote: () -> Unit,
    onBack: () -> Unit
) {
    // Sheet show and hide are suspending calls, and the back handler's callback is a plain lambda,
    // so both are launched in this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, and skipHalfExpanded removes the half-open stop, so it moves only
    // between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Reacts to one-off view events from the view model.
    LaunchedEffect(Unit) {
        // The collect call suspends for as long as the effect lives. The when has no else branch,
        // so a new LoginViewEvent subtype needs a case here before the code compiles.
        loginViewModel.viewEvents.collect { event ->
            when (event) {
                // Show runs in its own coroutine, so the collector keeps receiving events while
                // the sheet animates open.
                LoginViewEvent.OpenLoginDialog -> coroutineScope.launch { sheetState.show() }
                LoginViewEvent.NavigateToQuote -> onNavigateToQuote()
            }
        }
    }

    // Back closes the sheet first if it is open.
    BackHandler {
        // While the sheet is visible, back only hides it. onBack runs only when the sheet is
        // already hidden.
        if (sheetState.isVisible) {
            coroutineScope.launch { sheetState.hide() }
        } else {
            onBack()
        }
    }

    // The sheet receives the success callback, the shared sheet state and a lambda that builds the
    // landing content below.
    RequestMagicLinkBottomSheet(
        signInViewModel::onMagicLinkSuccess,
        sheetState,
        {
            // The private overload is called with tap handlers that only forward actions. The view
            // model decides whether a tap opens the sheet or navigates.
            LoginScreen(
                onSignInClick = { loginViewModel.handleAction(LoginViewAction.RequestMagicLinkClick) },
                onGetAQuoteClick = { loginViewModel.handleAction(LoginViewAction.GetAQuoteClick) }
            )
        }
    )
}

/**
 * This layout takes only callbacks, so the preview can render it without any view model.
 */
@Composable
private fun LoginScreen(
    onSignInClick: () -> Unit,
    onGetAQuoteClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The logo is decorative, so contentDescription is null. The 140 dp top padding pushes it
        // down from the top edge.
        Image(
            painter = painterResource(R.drawable.zego_logo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 140.dp)
        )
        ZegoText(
            stringResource(R.string.login_sign_in_welcome),
            Modifier
                .fillMaxWidth()
                .padding(top = ZegoTheme.spacing.extraLarge),
            ZegoTheme.colors.textPrimary,
            ZegoTheme.typography.heading,
            textAlign = TextAlign.Center
        )
        ZegoText(
            stringResource(R.string.login_sign_in_intro),
            Modifier
                .fillMaxWidth()
                .padding(
                    start = ZegoTheme.spacing.extraLarge,
                    top = ZegoTheme.spacing.medium,
                    end = ZegoTheme.spacing.extraLarge
                ),
            ZegoTheme.colors.textPrimary,
            ZegoTheme.typography.body,
            textAlign = TextAlign.Center
        )
        // The weighted spacer takes all leftover height in the column, which pins both buttons to
        // the bottom on any screen size.
        Spacer(Modifier.weight(1f))
        // This is the primary sign-in button. Through the view model, its tap opens the magic-link
        // sheet.
        ZegoButton(
            stringResource(R.string.login_sign_in_header),
            Modifier
                .fillMaxWidth()
                .padding(start = ZegoTheme.spacing.large, end = ZegoTheme.spacing.large),
            ButtonSize.Large,
            ButtonStyle.Primary,
            onClick = onSignInClick
        )
        // This is the quote button. Its bottom padding keeps it clear of the screen's lower edge.
        ZegoButton(
            stringResource(R.string.login_new_customer_get_a_quote),
            Modifier
                .fillMaxWidth()
                .padding(
                    start = ZegoTheme.spacing.large,
                    top = ZegoTheme.spacing.medium,
                    end = ZegoTheme.spacing.large,
                    bottom = ZegoTheme.spacing.extraLarge
                ),
            ButtonSize.Large,
            ButtonStyle.Tertiary,
            onClick = onGetAQuoteClick
        )
    }
}

/**
 * The stacked annotations render the layout twice with no-op callbacks: once on a plain background
 * and once in night mode.
 */
@Preview(showBackground = true)
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun LoginPreview() {
    ZegoPreview {
        LoginScreen(onSignInClick = {}, onGetAQuoteClick = {})
    }
}
