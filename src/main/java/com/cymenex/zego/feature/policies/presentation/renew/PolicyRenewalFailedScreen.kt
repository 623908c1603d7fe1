/*
 * Draws the full-screen message shown when a policy renewal fails: a decorative image, a title and
 * body text at the top, and two full-width buttons pinned to the bottom. The screen holds no
 * state. Each button tap goes straight to one of the caller's lambdas.
 */
package com.cymenex.zego.feature.policies.presentation.renew

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
fun PolicyRenewalFailedScreen(onHelpClick: () -> Unit, onBackClick: () -> Unit) {
    // Fills the screen so the weighted spacer below has room to grow. spacedBy puts the theme gap
    // between every child, the spacer included.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ZegoTheme.spacing.padding)
            .testTag("PolicyRenewalFailed"),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.gap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        // Its top padding adds to the column's own padding.
        Image(
            painter = painterResource(id = R.drawable.ic_brand_learn_more),
            contentDescription = null,
            modifier = Modifier.padding(top = ZegoTheme.spacing.padding)
        )
        ZegoText(
            text = stringResource(id = R.string.policy_renewal_failed_title),
            modifier = Modifier.fillMaxWidth(),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.title,
        )
        ZegoText(
            text = stringResource(id = R.string.policy_renewal_failed_message),
            modifier = Modifier.fillMaxWidth(),
            color = ZegoTheme.colors.text,
            style = ZegoTheme.typography.body,
        )
        // Weight 1f gives this spacer all the height left after the other children are measured,
        // which pushes the button column to the bottom. On a screen too short for the content, it
        // can shrink to zero.
        Spacer(modifier = Modifier.weight(1f))
        // The buttons use the padding value as their gap, not the outer column's gap value.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ZegoButton(
                text = stringResource(id = R.string.policy_details_help),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("HelpButton"),
                size = ButtonSize.Large,
                style = ButtonStyle.Primary,
                onClick = onHelpClick
            )
            // UI tests find this button by its tag, so renaming the tag breaks them.
            ZegoButton(
                text = stringResource(id = R.string.policy_renewal_action_back),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("ContinueButton"),
                size = ButtonSize.Large,
                style = ButtonStyle.Secondary,
                onClick = onBackClick,
            )
        }
    }
}
