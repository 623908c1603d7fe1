/*
 * Shows a feedback screen where the user writes about their experience and submits it. The first
 * overload collects the view model's feedback state and passes its message, its update handler and
 * a continue action into the second, stateless overload. The stateless overload only draws the UI
 * and reports edits and submission through callbacks. Each edit goes to onMessageChange, and the
 * field shows whatever message comes back, so the text lives with the caller. The submit button
 * and the keyboard's Done key both run the same onContinue.
 */
package com.cymenex.zego.feature.feedback.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.hilt.navigation.compose.hiltViewModel
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.textfield.ZegoTextField
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel
import com.cymenex.zego.feedback.R

@Composable
fun TellYourExperienceScreen(
    model: PolicyMtaFeedbackViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // collectAsState recomposes the screen on each emission of feedbackState, and a null message
    // is shown as an empty field.
    val state by model.feedbackState.collectAsState()

    // The stateful overload only adapts the view model to the stateless one. Continue sends the
    // feedback, then runs onBack.
    TellYourExperienceScreen(
        message = state.message.orEmpty(),
        onMessageChange = model::onMessageUpdated,
        onContinue = { model.sendFeedback(); onBack() }
    )
}

/**
 * Holds no text of its own, so the field changes only when the caller passes a new message back
 * after onMessageChange. The empty default lets previews and tests leave the message out.
 */
@Composable
fun TellYourExperienceScreen(
    message: String = "",
    onMessageChange: (String) -> Unit,
    onContinue: () -> Unit
) {
    // The controller can be null when no software keyboard is available, which is why onDone uses
    // a safe call on it.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Filling the full height gives the weighted Spacer room to push the submit button to the
    // bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .testTag("TellYourExperienceScreen"),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_feedback),
            contentDescription = null,
            modifier = Modifier.padding(top = ZegoTheme.spacing.large)
        )

        ZegoText(
            text = stringResource(id = R.string.feature_feedback_request_title),
            modifier = Modifier.fillMaxWidth(),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.title,
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            ZegoText(
                text = stringResource(id = R.string.feature_feedback_experience_prompt),
                modifier = Modifier.fillMaxWidth(),
                color = ZegoTheme.colors.textPrimary,
                style = ZegoTheme.typography.body,
            )

            // The bottom padding comes after heightIn, so it counts inside the 128 dp minimum
            // rather than adding to it. Done clears focus and hides the keyboard before
            // onContinue, so in the stateful overload it also sends the feedback and runs onBack.
            ZegoTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("FeedbackMessageInput")
                    .heightIn(min = 128.dp)
                    .padding(bottom = ZegoTheme.spacing.medium),
                text = message,
                hint = stringResource(R.string.feature_feedback_experience_field_hint),
                onValueChange = onMessageChange,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() ; keyboardController?.hide(); onContinue() }
                )
            )
        }

        // A weight of 1f takes all the height left in the Column, which keeps the button at the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Calls onContinue directly, without the focus clearing and keyboard hiding that the Done
        // action does first.
        ZegoButton(
            text = stringResource(id = R.string.feature_feedback_action_submit),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("ContinueButton"),
            onClick = onContinue,
            size = ButtonSize.Large,
            style = ButtonStyle.Primary
        )
    }
}

/**
 * Uses fixed text and no-op callbacks, so typing and submitting change nothing in the preview.
 */
@Composable
private fun TellYourExperienceScreenPreview() {
    ZegoPreview {
        TellYourExperienceScreen(
            message = "Lorem ipsum dolor sit amet",
            onMessageChange = {},
            onContinue = {}
        )
    }
}
