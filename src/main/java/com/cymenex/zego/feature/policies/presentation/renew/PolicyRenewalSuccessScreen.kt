/*
 * Shows the confirmation screen after a renewal: a completion image, a title and a message stacked
 * at the top, and a full-width button at the bottom that calls onContinue. The column fills the
 * screen with the theme's padding and places its children gap-spaced and centred horizontally. The
 * test tags let UI tests find the screen and its button.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

@Composable
fun PolicyRenewalSuccessScreen(onContinue: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ZegoTheme.spacing.padding)
            .testTag("PolicyRenewalSuccess"),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.gap),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has no content description, and its top padding adds to the column's own
        // padding.
        Image(painterResource(R.drawable.ic_complete), null, Modifier.padding(top = ZegoTheme.spacing.padding))
        ZegoText(stringResource(R.string.policy_renewal_success_title), Modifier.fillMaxWidth(), ZegoTheme.colors.text, ZegoTheme.typography.title)
        ZegoText(stringResource(R.string.policy_renewal_success_message), Modifier.fillMaxWidth(), ZegoTheme.colors.text, ZegoTheme.typography.body)

        // The weighted spacer takes all leftover height, which pushes the button to the bottom;
        // without it the button would sit right under the message.
        Spacer(Modifier.weight(1f))

        // The button shows the back-action label, but tapping it still calls onContinue.
        ZegoButton(stringResource(R.string.policy_renewal_action_back), Modifier.fillMaxWidth().testTag("ContinueButton"), ButtonSize.Large, ButtonStyle.Primary, onClick = { onContinue() })
    }
}
