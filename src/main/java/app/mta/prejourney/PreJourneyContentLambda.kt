/*
 * Builds a full-screen agreement page: a title and description at the top, with an agree and a
 * don't-agree button stacked at the bottom. The two callbacks are held as fields and handed
 * straight to the buttons, so the caller decides what agreeing or declining does. The text comes
 * from string resources and the spacing and styles from ZegoTheme.
 */
package app.mta.prejourney

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

internal class PreJourneyContentLambda(
    val onAgree: () -> Unit,
    val onDisagree: () -> Unit,
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) = run {
        // The scaffold's inner padding is applied before the theme's medium spacing, so the medium
        // gap is added inside the insets rather than overlapping them.
        Column(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(ZegoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this column all the height left after the two buttons are measured,
            // which pushes the buttons to the bottom of the screen however short the text is.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ZegoText(
                    text = stringResource(R.string.mta_pre_journey_title),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = ZegoTheme.spacing.large, bottom = ZegoTheme.spacing.medium),
                    style = ZegoTheme.typography.title,
                )
                ZegoText(
                    text = stringResource(R.string.mta_pre_journey_description),
                    style = ZegoTheme.typography.body,
                )
            }

            // The bottom padding keeps a medium gap between this primary button and the secondary
            // one below it.
            ZegoButton(
                text = stringResource(R.string.mta_agree),
                onClick = onAgree,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ZegoTheme.spacing.medium),
                size = ButtonSize.Large,
                style = ButtonStyle.Primary,
            )
            // The secondary button has no bottom padding because the outer column's padding
            // already spaces it from the screen edge.
            ZegoButton(
                text = stringResource(R.string.mta_dont_agree),
                onClick = onDisagree,
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
                style = ButtonStyle.Secondary,
            )
        }
    }
}
