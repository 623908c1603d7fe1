/*
 * Shows one step of a permission onboarding flow. A stateful overload connects a
 * PermissionViewModel to a stateless layout overload. The stateful overload forwards the view
 * model's one-off events to onEvent and calls enableButtonOnResume on each resume. It also sends
 * back presses to onBack and draws the current state, plus a confirm dialog while one is set. The
 * stateless overload needs only a PermissionUiModel and two callbacks, so previews can render it
 * with fixed data.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.zego.design.compose.util.modifyIf
import com.cymenex.zego.R
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.base.ZegoAlertDialog
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.coreui.composable.OnLifecycleEvent
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel

@Composable
fun PermissionListScreen(
    model: PermissionViewModel = hiltViewModel(),
    handler: VelrifenHandler,
    onBack: () -> Unit,
    onEvent: (PermissionUiEvent) -> Unit,
) {
    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted by recompositions; it is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        model.viewEvents.collect { onEvent(it) }
    }
    // Runs on every ON_RESUME, including each return to the app from another screen, not just the
    // first display.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { model.enableButtonOnResume() }
    BackHandler(onBack = { onBack() })
    // Each new state emitted by the view model triggers a recomposition of the layout and the
    // dialog below.
    val state by model.state.collectAsState()
    // Inside run, this is the current PermissionUiModel, so alertDialog and the layout both read
    // the same state.
    state.run {
        PermissionListScreen(
            model = this,
            onContinue = { model.onTurnOnPressed(handler) },
            onNoThanks = { model.onDoNotTurnOnPressed() })

        // The dialog is drawn only while alertDialog is non-null. Dismissing and accepting both
        // report to the view model, and only the accept path passes the handler.
        alertDialog?.let {
            ZegoAlertDialog(
                model = DialogModel.ConfirmDialog(
                    it.title,
                    true,
                    it.description,
                    it.positiveButtonLabel,
                    it.icon,
                    false,
                    it.negativeButtonLabel,
                    { model.onLocationPermissionDialogDismissed() },
                    { model.onLocationPermissionDialogAccepted(handler) }
                )
            )
        }
    }
}

/**
 * Stateless layout: it reads only the given model and reports taps through the callbacks, so it
 * can be previewed without a view model.
 */
@Composable
fun PermissionListScreen(
    model: PermissionUiModel,
    onContinue: () -> Unit,
    onNoThanks: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shows progress as currentPosition out of totalSteps, for example step 2 of 3.
        AnimatedCircularProgressIndicator(
            modifier = Modifier.padding(top = 56.dp),
            step = model.currentPosition,
            stepCount = model.totalSteps,
            42.dp
        )

        ZegoText(
            text = model.message.resolve(),
            modifier = Modifier.padding(top = 16.dp),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center
        )

        // The image is a resource id taken from the model; it has no content description, so
        // accessibility services skip it.
        Image(
            painter = painterResource(id = model.image),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp)
                .height(135.dp)
        )
        ZegoText(
            text = model.title.resolve(),
            modifier = Modifier.padding(top = 24.dp),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.headline,
            textAlign = TextAlign.Center
        )
        ZegoText(
            text = model.description.resolve(),
            modifier = Modifier.padding(top = 16.dp),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center
        )

        // Give space between description and action buttons
        Spacer(modifier = Modifier.weight(1f))

        // The weighted spacer above pushes this column to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // When isContinueEnabled is false the button is disabled; when enabled, the stateful
            // overload routes the click to onTurnOnPressed with the handler.
            ZegoButton(
                size = ButtonSize.Large,
                style = ButtonStyle.Primary,
                text = model.buttonText.resolve(),
                onClick = { onContinue() },
                enabled = model.isContinueEnabled,
                modifier = Modifier.fillMaxWidth()
            )
            // Clickable is applied before padding, so the padded area counts as part of the tap
            // target. When the option is hidden, it gets no click handler at all.
            ZegoText(
                text = stringResource(R.string.permission_do_not_turn_on),
                // Hidden option keeps its space but is invisible and not clickable
                modifier = Modifier
                    .modifyIf(condition = model.noThanksVisible) { alpha(1f) }
                    .modifyIf(condition = !model.noThanksVisible) { alpha(0f) }
                    .modifyIf(condition = model.noThanksVisible) { clickable(onClick = onNoThanks) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                style = ZegoTheme.typography.caption,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders once in light mode and once in dark mode for each of the provider's three models, so six
 * previews in all.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PermissionListScreenPreview(
    @PreviewParameter(PermissionListScreenPreviewProvider::class) model: PermissionUiModel,
) = ZegoPreview {
    PermissionListScreen(model, {}, {})
}
