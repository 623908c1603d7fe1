/*
 * Lays out a confirmation screen: a completion icon, a heading and three body paragraphs stacked
 * above a full-width secondary button that calls onBackClick. The caller supplies paddingValues,
 * which are applied before the screen's own medium padding, so the content clears any surrounding
 * scaffold bars. The text block takes the free height, which keeps the button at the bottom.
 */
package mta.update.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

internal class UpdateConfirmationContent(
    private val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The padding stacks: the caller's paddingValues come first, then medium spacing on every
        // side inside them.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(ZegoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) makes this inner column take all the height left after the button, which
            // pushes the button to the bottom of the outer column.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon is decorative, so it has no content description, and Color.Unspecified
                // keeps the drawable's own colours instead of tinting it.
                Icon(
                    painter = painterResource(R.drawable.ic_brand_complete),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(ZegoTheme.spacing.medium)
                        .align(Alignment.CenterHorizontally),
                    tint = Color.Unspecified,
                )

                // The heading gets large bottom spacing to set it apart from the body paragraphs,
                // which use medium.
                ZegoText(
                    text = stringResource(R.string.mta_update_confirmation_subtitle),
                    modifier = Modifier.padding(bottom = ZegoTheme.spacing.large),
                    style = ZegoTheme.typography.heading,
                )

                // Each paragraph is a separate string resource, shown in this fixed order.
                ZegoText(
                    text = stringResource(R.string.mta_update_confirmation_context_1),
                    modifier = Modifier.padding(bottom = ZegoTheme.spacing.medium),
                    style = ZegoTheme.typography.body,
                )

                ZegoText(
                    text = stringResource(R.string.mta_update_confirmation_context_2),
                    modifier = Modifier.padding(bottom = ZegoTheme.spacing.medium),
                    style = ZegoTheme.typography.body,
                )

                ZegoText(
                    text = stringResource(R.string.mta_update_confirmation_temporary_message_on_restart),
                    modifier = Modifier.padding(bottom = ZegoTheme.spacing.medium),
                    style = ZegoTheme.typography.body,
                )
            }

            // fillMaxWidth comes before padding, so the button spans the full width and the large
            // bottom padding adds space below it inside the outer column.
            ZegoButton(
                text = stringResource(R.string.mta_back_to_policy_details),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ZegoTheme.spacing.large),
                size = ButtonSize.Large,
                style = ButtonStyle.Secondary,
                onClick = onBackClick,
            )
        }
    }
}
