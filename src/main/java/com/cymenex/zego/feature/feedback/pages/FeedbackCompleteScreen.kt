/*
 * Shows a completion screen: a decorative image, a thank-you title and message, and a full-width
 * primary button pinned to the bottom that calls the caller's onDone callback. The screen holds no
 * state of its own, so what happens after the tap is left entirely to the caller.
 */
package com.cymenex.zego.feature.feedback.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.feedback.R

@Composable
internal fun FeedbackCompleteScreen(onDone: () -> Unit) {
    // The column fills all available height, which gives the weighted Spacer below leftover space
    // to take. The spacedBy gap also applies around that Spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .testTag("FeedbackCompleteScreen"),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_complete),
            contentDescription = null,
            modifier = Modifier.padding(top = ZegoTheme.spacing.large)
        )
        // Full width makes the text wrap against the screen edges rather than shrink to its
        // content.
        ZegoText(
            text = stringResource(R.string.feature_feedback_thank_you_title),
            modifier = Modifier.fillMaxWidth(),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.title
        )

        ZegoText(
            text = stringResource(R.string.feature_feedback_thank_you_message),
            modifier = Modifier.fillMaxWidth(),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.body
        )

        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        // The tag "ContinueButton" is what UI tests look up, so renaming it breaks those lookups
        // even though the visible label says done.
        ZegoButton(
            text = stringResource(R.string.feature_feedback_action_done),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("ContinueButton"),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            onClick = { onDone() },
        )
    }
}

@Composable
@Preview
private fun FeedbackCompleteScreenPreview() {
    // The preview passes a no-op onDone, so tapping the button there does nothing.
    ZegoPreview {
        FeedbackCompleteScreen(onDone = {})
    }
}
