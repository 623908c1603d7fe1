/*
 * Draws the rating step of the feedback flow as two composables. The first reads the rating from
 * PolicyMtaFeedbackViewModel and hands it to the second, along with the view model's selection
 * handler and the navigation callback; the second holds no state of its own. A tap on a score
 * button only reports the score upward. The highlighted button and Continue's enabled state change
 * once feedbackState brings the new rating back down.
 */
package com.cymenex.zego.feature.feedback.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel
import com.cymenex.zego.feedback.R

/**
 * The rating page of the feedback flow (written from its callers, part mta): the chosen score goes to the
 * view model; Continue, allowed once a score is chosen, moves on to the message page.
 */
@Composable
fun RateYourExperienceScreen(
    viewModel: PolicyMtaFeedbackViewModel,
    navigateNext: () -> Unit
) {
    // collectAsState recomposes this function each time feedbackState emits, which is how a newly
    // chosen rating reaches the buttons.
    val state by viewModel.feedbackState.collectAsState()
    RateYourExperienceScreen(
        rating = state.rating,
        onRatingSelected = viewModel::onRatingSelected,
        onContinue = navigateNext
    )
}

/**
 * Stateless form: everything it shows comes from rating, and every tap leaves through the two
 * callbacks.
 */
@Composable
fun RateYourExperienceScreen(
    rating: Int?,
    onRatingSelected: (Int) -> Unit,
    onContinue: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .testTag("RateYourExperienceScreen"),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ZegoText(
            text = stringResource(id = R.string.feature_feedback_request_title),
            modifier = Modifier.fillMaxWidth(),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.title,
        )

        Row(horizontalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.small)) {
            // Scores run from 1 to 5 inclusive, and only the button whose score equals rating is
            // Primary. With rating 3, button 3 is Primary and the other four are Secondary; with
            // null, all five are Secondary.
            for (score in 1..5) {
                ZegoButton(
                    text = score.toString(),
                    modifier = Modifier.weight(1f).testTag("Rating$score"),
                    onClick = { onRatingSelected(score) },
                    style = if (score == rating) ButtonStyle.Primary else ButtonStyle.Secondary
                )
            }
        }

        // The weighted spacer takes all the height left over, which pins Continue to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))

        // Enabled only once rating is not null, so the flow cannot move on without a score.
        ZegoButton(
            text = stringResource(id = R.string.feature_feedback_action_submit),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("ContinueButton"),
            onClick = onContinue,
            enabled = rating != null,
            size = ButtonSize.Large,
            style = ButtonStyle.Primary
        )
    }
}
