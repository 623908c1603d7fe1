/*
 * Draws the onboarding readiness screen from an OnboardingReadinessState: a title, a message,
 * three permission rows marked with a tick or a cross, and one full-width button. The first
 * overload gets the view model from Hilt, collects its state and events, and passes plain values
 * to the second overload, which holds no state and is the one previews call. When the state is not
 * ready, the background and the button switch to negative variants. Back presses and button taps
 * leave through callbacks, so the caller and the view model decide navigation.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.dynamicColorOf
import com.zego.design.compose.util.ZegoPreview
import app.onboarding.ui.OnboardingFinishAction
import app.onboarding.ui.ViewEventsCollector
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.OnboardingReadyViewModel

/**
 * This is the entry point for navigation, and the model defaults to a Hilt-provided instance, so
 * callers normally pass only the two callbacks.
 */
@Composable
fun OnboardingReadyScreen(
    model: OnboardingReadyViewModel = hiltViewModel(),
    onDone: () -> Unit,
    onBack: () -> Unit,
) {
    // Keyed on Unit, so the model's events are collected once while the screen is composed, not
    // restarted on each recomposition. The caller's onDone runs on the model's GoToHome event
    // rather than being wired to the button.
    LaunchedEffect(Unit) {
        ViewEventsCollector(model, onDone)
    }
    // The button emits Finish on the model, not the caller's onDone, so what happens after a tap
    // is decided by the view model.
    OnboardingReadyScreen(
        state = model.state.collectAsState().value,
        onDone = OnboardingFinishAction(model),
        onBack = onBack,
    )
}

/**
 * Everything drawn here comes from state, so previews or tests can drive it without a view model.
 */
@Composable
fun OnboardingReadyScreen(
    state: OnboardingReadinessState,
    onDone: () -> Unit,
    onBack: () -> Unit,
) {
    // System back is routed to onBack instead of the default back handling.
    BackHandler { onBack() }
    // Both branches pass backgroundDark as the second colour, and only the first changes:
    // backgroundPrimary when ready, backgroundNegative when not.
    Column(
        modifier =
            Modifier.fillMaxSize()
                .background(
                    color =
                        if (state.ready) {
                            dynamicColorOf(
                                ZegoTheme.colors.backgroundPrimary,
                                ZegoTheme.colors.backgroundDark,
                            )
                        } else {
                            dynamicColorOf(
                                ZegoTheme.colors.backgroundNegative,
                                ZegoTheme.colors.backgroundDark,
                            )
                        },
                )
                .padding(horizontal = 16.dp),
    ) {
        ZegoText(
            text = state.title.resolve(),
            modifier = Modifier.padding(top = 56.dp),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.headline,
        )
        ZegoText(
            text = state.message.resolve(),
            modifier = Modifier.padding(top = 16.dp),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.body,
        )
        // weight(1f) gives this column all the height left between the texts and the button, and
        // Center puts the rows in the middle of that gap, which keeps the button at the bottom.
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // Each row follows its own flag, whatever ready is. For example, location true and
            // motion false give a tick and then a cross.
            PermissionItem(stringResource(R.string.permission_location), state.locationEnabled)
            PermissionItem(stringResource(R.string.permission_motion), state.motionEnabled)
            PermissionItem(stringResource(R.string.permission_background), state.backgroundEnabled)
        }
        // The button is never disabled, and only its style follows ready, so a tap reaches onDone
        // even when the state is not ready.
        ZegoButton(
            text = stringResource(R.string.button_onboarding_ready),
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            size = ButtonSize.Large,
            style = if (state.ready) ButtonStyle.Primary else ButtonStyle.Negative,
            onClick = { onDone() },
        )
    }
}

/**
 * The label takes the remaining width through weight(1f), which leaves the 32dp status icon at the
 * right edge.
 */
@Composable
private fun PermissionItem(
    text: String,
    success: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ZegoText(
            text = text,
            modifier = Modifier.weight(1f),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.label,
        )
        // success chooses the drawable and the tint together, so a tick always shows in the
        // positive colour and a cross in the negative colour.
        Icon(
            painter = painterResource(if (success) R.drawable.ic_tick else R.drawable.ic_cross),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = if (success) ZegoTheme.colors.positive else ZegoTheme.colors.negative,
        )
    }
}

@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun OnboardingReadyScreenPreview(
    @PreviewParameter(OnboardingReadyScreenPreviewProvider::class) state: OnboardingReadinessState,
) {
    ZegoPreview {
        OnboardingReadyScreen(
            state = state,
            onDone = {},
            onBack = {},
        )
    }
}
