/*
 * Renders a modal bottom sheet where the user enters an email to request a sign-in link, or sees a
 * broken-link card instead. RequestMagicLinkBottomSheet wraps the caller's screen in a
 * ModalBottomSheetLayout and hosts RequestMagicLinkScreenContent. That composable reads state from
 * a Hilt-provided RequestMagicLinkViewModel and picks which card to show. Input from LoginCard
 * flows back through callbacks into model.emitAction. One-off events from model.viewEvents go to a
 * MagicLinkEventCollector, which is given onEffect and the model. The sheet hides itself whenever
 * that onEffect fires, then forwards the email to its own caller.
 */
package com.cymenex.zego.feature.signin.request_link

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.textfield.ZegoTextField
import com.cymenex.zego.R
import com.cymenex.zego.auth.EmailTransform
import com.cymenex.zego.auth.MagicEmailTransformUseCase
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.coreui.composable.onEnterKeyHit
import com.cymenex.zego.coreui.util.resolve
import kotlinx.coroutines.launch

internal const val ARGUMENT_EMAIL = "email"

/**
 * The caller owns the ModalBottomSheetState, so opening the sheet is up to the caller; this
 * composable only ever hides it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RequestMagicLinkBottomSheet(
    onEffect: (String) -> Unit,
    state: ModalBottomSheetState,
    content: @Composable () -> Unit,
) {
    // hide() is a suspend function while the onEffect callback is not, so a composition-bound
    // scope is needed to launch it.
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetState = state,
        sheetShape = RoundedCornerShape(
            topStart = ZegoTheme.spacing.medium,
            topEnd = ZegoTheme.spacing.medium,
        ),
        sheetBackgroundColor = ZegoTheme.colors.background,
        sheetContent = {
            RequestMagicLinkScreenContent(
                onEffect = { email ->
                    scope.launch {
                        // The hide is launched, not awaited, so the onEffect call below runs at
                        // once while the sheet is still closing.
                        state.hide()
                    }
                    onEffect(email)
                },
            )
        },
    ) {
        // The caller's screen is drawn behind the sheet and stays visible when the sheet is
        // hidden.
        content()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RequestMagicLinkScreenContent(
    model: RequestMagicLinkViewModel = hiltViewModel(),
    onEffect: (String) -> Unit,
) {
    // With Unit as its key, the collection starts once per entry into composition and is not
    // restarted on recomposition. The collector therefore keeps the onEffect and model captured
    // the first time.
    LaunchedEffect(Unit) {
        model.viewEvents.collect(MagicLinkEventCollector(onEffect, model))
    }
    // Each new state from the model causes a recomposition that re-runs the when below.
    val state = model.state.collectAsState().value
    // Remembered so the same requester survives recomposition; LoginCard attaches it to the email
    // field and requests focus through it.
    val focus = remember { FocusRequester() }
    val context = LocalContext.current

    // Pads for the navigation bars on the sides and bottom even while they are hidden, then adds
    // large spacing inside that.
    Column(
        modifier = Modifier
            .padding(
                WindowInsets.navigationBarsIgnoringVisibility
                    .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                    .asPaddingValues()
            )
            .padding(
                vertical = ZegoTheme.spacing.large,
                horizontal = ZegoTheme.spacing.large
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any state other than EnterEmail or ShowErrorCard renders an empty column.
        when (state) {
            is EnterEmail -> {
                // The send action resolves state.email with the context and sends that string, not
                // the field's text. It stays in step with the field only because every edit is
                // reported as EmailInputChanged.
                LoginCard(
                    focusRequester = focus,
                    email = state,
                    onEmailChange = { model.emitAction(EmailInputChanged(it)) },
                    onSend = { model.emitAction(ContinueButtonClick(context.resolve(state.email).toString())) }
                )
            }

            is ShowErrorCard -> {
                // Going back hands the email held by the error state to the model, so the model
                // can restore it for the EnterEmail state.
                ErrorCard(
                    onClick = { model.handleBackToEnterEmail(state.email) },
                )
            }

            else -> Unit
        }
    }
}

/**
 * The default transform is applied to the initial text and to every edit; passing null leaves the
 * text unchanged.
 */
@Composable
fun LoginCard(
    focusRequester: FocusRequester,
    email: EnterEmail,
    onEmailChange: (String) -> Unit,
    onSend: () -> Unit,
    transform: EmailTransform? = MagicEmailTransformUseCase(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val emailText = email.email.resolve()
    // SideEffect runs after every successful recomposition, so focus is requested again each time
    // this card recomposes while not loading.
    SideEffect {
        if (!email.isLoading) focusRequester.requestFocus()
    }
    // The saver keeps both text and selection across configuration changes. The initializer runs
    // only once, so a later change to email.email does not replace what is in the field.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(transform?.invoke(emailText) ?: emailText))
    }

    Column {
        ZegoText(
            stringResource(R.string.login_sign_in_card),
            style = ZegoTheme.typography.body.copy(fontWeight = FontWeight.Bold),
        )
        // Each edit is transformed before it is stored, keeping the selection from the incoming
        // value; the transformed text is what goes to onEmailChange. The IME Done action only
        // clears focus and hides the keyboard and does not send.
        ZegoTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZegoTheme.spacing.medium)
                .focusRequester(focusRequester)
                .onEnterKeyHit {
                    // The hardware Enter key sends only when not loading and the text is not
                    // blank. For example, "  " is ignored here, though the button below would
                    // still send it.
                    if (!email.isLoading && textFieldValue.text.isNotBlank()) {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        onSend()
                    }
                },
            value = textFieldValue,
            hint = stringResource(R.string.login_email_hint),
            supportingText = if (email.isError) stringResource(R.string.login_email_error) else "",
            onValueChange = { value ->
                val text = transform?.invoke(value.text) ?: value.text
                textFieldValue = value.copy(text = text)
                onEmailChange(text)
            },
            enabled = !email.isLoading,
            isError = email.isError,
            singleLine = true,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                },
            ),
        )
        // While loading, the button is disabled and shows its loading indicator. It has no blank
        // check, unlike the Enter key path.
        ZegoButton(
            text = stringResource(R.string.send),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZegoTheme.spacing.medium),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            enabled = !email.isLoading,
            loading = email.isLoading,
            onClick = {
                keyboardController?.hide()
                onSend()
            },
        )
    }
}

/**
 * This card emits its image, text and button straight into the caller's layout with no container
 * of its own, so the parent Column is what stacks them.
 */
@Composable
fun ErrorCard(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painterResource(R.drawable.ic_broken_link),
            "Broken Link",
            Modifier.wrapContentSize(),
        )
    }
    ZegoText(
        stringResource(R.string.login_link_broken),
        style = ZegoTheme.typography.body.copy(fontWeight = FontWeight.Bold),
        textAlign = TextAlign.Center,
    )
    // Tapping the button only calls onClick; any state change is left to the caller.
    ZegoButton(
        text = stringResource(R.string.dialog_ok_button),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZegoTheme.spacing.extraLarge),
        size = ButtonSize.Large,
        style = ButtonStyle.Primary,
        onClick = { onClick() },
    )
}

/**
 * Uses a default EnterEmail and the default email transform, with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun LoginCardPreview() {
    ZegoTheme {
        LoginCard(
            focusRequester = FocusRequester(),
            email = EnterEmail(),
            onEmailChange = {},
            onSend = {},
        )
    }
}

/**
 * Previews the error card alone, with a no-op click.
 */
@Preview(showBackground = true)
@Composable
fun ErrorCardPreview() {
    ZegoTheme {
        ErrorCard(onClick = {})
    }
}
