/*
 * Draws the screen shown after a sign-in magic link has been emailed, and connects it to two view
 * models. The public composable owns a bottom sheet that starts hidden, sends
 * MagicLinkSentViewModel events to a MagicLinkEventCollector and reads SignInViewModel state.
 * Button taps go as actions to MagicLinkSentViewModel, whose events then open the sheet or call
 * the email-provider callback. The private composable draws the confirmation content only for the
 * Email state.
 */
package com.cymenex.zego.feature.signin.email_sent

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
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
import com.cymenex.zego.feature.signin.SignInViewState
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkBottomSheet
import kotlinx.coroutines.launch

/**
 * Calls the private overload with a fixed Email state, so the preview needs no view models or
 * Hilt.
 */
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ConfirmEmailSentScreenPreview() {
    ZegoPreview {
        MagicLinkSentScreen(
            openEmailProvider = {},
            onRequestNewLink = {},
            state = SignInViewState.Email("user@example.com"),
        )
    }
}

/**
 * confirmEmailSent defaults to a Hilt-provided instance, but signInViewModel must be passed in.
 * Here onRequestNewLink is used only as the back-press exit; the button path for a new link goes
 * through the view model and the sheet instead.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MagicLinkSentScreen(
    confirmEmailSent: MagicLinkSentViewModel = hiltViewModel(),
    signInViewModel: SignInViewModel,
    openEmailProvider: () -> Unit,
    onRequestNewLink: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight to fully expanded, and starting Hidden means the
    // sheet appears only after a ShowRequestMagicLinkPopup event.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Takes the system back press for as long as this composable stays in composition.
    BackHandler {
        // Close the sheet first if it is open, otherwise leave the screen
        if (sheetState.isVisible) {
            // hide() is a suspend function and the back callback is not a coroutine, so it is
            // launched in the remembered scope.
            coroutineScope.launch { sheetState.hide() }
        } else {
            onRequestNewLink()
        }
    }

    // Keyed on Unit, so collection starts once on first composition and is cancelled when the
    // screen leaves. Recomposition does not restart it, so the collector keeps the first
    // openEmailProvider it was given.
    LaunchedEffect(Unit) {
        confirmEmailSent.viewEvents.collect(
            MagicLinkEventCollector(
                coroutineScope,
                openEmailProvider,
                sheetState,
            )
        )
    }

    // Recomposes whenever SignInViewModel state changes, and that value picks between the Email
    // content and an empty body.
    val state by signInViewModel.state.collectAsState()

    // The screen is the content behind the sheet; whatever the sheet reports through onEffect is
    // passed on to SignInViewModel.onMagicLinkSuccess.
    RequestMagicLinkBottomSheet(
        onEffect = {
            signInViewModel.onMagicLinkSuccess(it)
        },
        state = sheetState,
    ) {
        MagicLinkSentScreen(
            openEmailProvider = OpenEmailProviderCallback(confirmEmailSent),
            onRequestNewLink = { email ->
                confirmEmailSent.emitAction(MagicLinkSentAction.RequestNewLink(email))
            },
            state = state,
        )
    }
}

/**
 * Stateless overload that takes only state and callbacks, which lets the preview render it
 * directly.
 */
@Composable
private fun MagicLinkSentScreen(
    openEmailProvider: () -> Unit,
    onRequestNewLink: (String) -> Unit,
    state: SignInViewState,
) {
    val keyboard = LocalSoftwareKeyboardController.current

    // Runs once on entry so that a soft keyboard still open does not cover the content; keyboard
    // is null when no controller is available.
    LaunchedEffect(Unit) {
        keyboard?.hide()
    }
    when (state) {
        is SignInViewState.Email -> {
            Column {
                Image(
                    painter = painterResource(id = R.drawable.envelope),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 100.dp),
                )

                ZegoText(
                    text = stringResource(id = R.string.login_email_sent_successful_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ZegoTheme.spacing.large,
                            top = ZegoTheme.spacing.large,
                            end = ZegoTheme.spacing.extraLarge,
                        ),
                    color = ZegoTheme.colors.textPrimary,
                    style = ZegoTheme.typography.title,
                    textAlign = TextAlign.Center,
                )

                ZegoText(
                    text = stringResource(id = R.string.login_email_sent_successful_sent_to),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ZegoTheme.spacing.large,
                            top = ZegoTheme.spacing.large,
                            end = ZegoTheme.spacing.large,
                        ),
                    color = ZegoTheme.colors.textPrimary,
                    style = ZegoTheme.typography.body,
                    textAlign = TextAlign.Center,
                )

                // Shows the address held by the Email state in bold, with only a small top gap
                // under the "sent to" line.
                ZegoText(
                    text = state.email,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ZegoTheme.spacing.large,
                            top = ZegoTheme.spacing.xSmall,
                            end = ZegoTheme.spacing.large,
                        ),
                    color = ZegoTheme.colors.textPrimary,
                    style = ZegoTheme.typography.bodyBold,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(5.dp))

                ZegoText(
                    text = stringResource(id = R.string.login_please_wait_seconds),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ZegoTheme.spacing.large,
                            top = ZegoTheme.spacing.xSmall,
                            end = ZegoTheme.spacing.large,
                        ),
                    color = ZegoTheme.colors.textPrimary,
                    style = ZegoTheme.typography.body,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(5.dp))

                ZegoText(
                    text = stringResource(id = R.string.login_email_instruction_resent),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ZegoTheme.spacing.large,
                            top = ZegoTheme.spacing.xSmall,
                            end = ZegoTheme.spacing.large,
                        ),
                    color = ZegoTheme.colors.textPrimary,
                    style = ZegoTheme.typography.body,
                    textAlign = TextAlign.Center,
                )

                // When the Column has a bounded height, weight(1f) takes up the leftover space and
                // pushes the two buttons to the bottom.
                Spacer(modifier = Modifier.weight(1f))

                ZegoButton(
                    text = stringResource(id = R.string.login_check_your_email),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ZegoTheme.spacing.large,
                            end = ZegoTheme.spacing.large,
                        ),
                    size = ButtonSize.Large,
                    style = ButtonStyle.Primary,
                    onClick = { openEmailProvider() },
                )

                ZegoButton(
                    text = stringResource(id = R.string.login_request_new_link),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ZegoTheme.spacing.large,
                            top = ZegoTheme.spacing.medium,
                            end = ZegoTheme.spacing.large,
                            bottom = ZegoTheme.spacing.extraLarge,
                        ),
                    size = ButtonSize.Large,
                    style = ButtonStyle.Tertiary,
                    onClick = { onRequestNewLink(state.email) },
                )
            }
        }

        // VoidState draws nothing, but the caller's sheet and back handler stay active.
        SignInViewState.VoidState -> Unit
    }
}
