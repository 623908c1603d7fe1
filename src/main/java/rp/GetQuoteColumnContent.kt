/*
 * Builds the quote-option body: a column that applies the given padding values, shows a title,
 * then places four cards in a rounded container for private hire, scooter, delivery and van
 * courier. Each card's click is routed to its own callback. The class keeps only those four
 * callbacks, and invoke reads every colour, spacing and text style from ZegoTheme each time it
 * composes.
 */
package rp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.signin.get_quote.Card

private class GetQuoteColumnContent(
    private val onPrivateHireClick: () -> Unit,
    private val onScooterClick: () -> Unit,
    private val onDeliveryClick: () -> Unit,
    private val onVanCourierClick: () -> Unit,
) {
    /**
     * Takes PaddingValues from its caller and applies them before any background is drawn.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        // padding(values) comes before background, so the inset area stays unpainted, while the
        // top padding comes after it, so that gap is filled with the background colour.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(values)
                .background(ZegoTheme.colors.background)
                .padding(top = ZegoTheme.spacing.screenTopPadding),
            verticalArrangement = Arrangement.c,
            horizontalAlignment = Alignment.n
        ) {

            ZegoText(
                text = stringResource(R.string.get_quote_title),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        all = ZegoTheme.spacing.titlePadding
                    ),
                color = ZegoTheme.colors.titleText,
                style = ZegoTheme.typography.title
            )

            // Clipping precedes background, so the container colour follows the 15dp rounded
            // corners. Padding comes last, so the content is inset while the colour still spans
            // the whole box. No bottom padding is added.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(15.dp))
                    .background(ZegoTheme.colors.containerBackground)
                    .padding(
                        start = ZegoTheme.spacing.contentPadding,
                        end = ZegoTheme.spacing.contentPadding,
                        top = ZegoTheme.spacing.titlePadding
                    ),
                contentAlignment = Alignment.b,
            ) {

                Column(
                    verticalArrangement = Arrangement.c,
                    horizontalAlignment = Alignment.n
                ) {
                    // Cards are stacked in a fixed order: private hire, scooter, delivery, van
                    // courier. Each is followed by a spacer of contentPadding height.
                    Card(
                        R.string.get_quote_private_hire_title,
                        R.string.get_quote_private_hire_description,
                        R.drawable.ic_quote_car,
                        onClick = { onPrivateHireClick() }
                    )

                    Spacer(modifier = Modifier.height(ZegoTheme.spacing.contentPadding))

                    Card(
                        R.string.get_quote_scooter_title,
                        R.string.get_quote_scooter_description,
                        R.drawable.ic_quote_scooter,
                        onClick = { onScooterClick() }
                    )

                    Spacer(modifier = Modifier.height(ZegoTheme.spacing.contentPadding))

                    Card(
                        R.string.get_quote_delivery_title,
                        R.string.get_quote_delivery_description,
                        R.drawable.ic_quote_delivery,
                        onClick = { onDeliveryClick() }
                    )

                    Spacer(modifier = Modifier.height(ZegoTheme.spacing.contentPadding))

                    // Here the click lambda is passed as the fourth positional argument rather
                    // than by the name onClick.
                    Card(
                        R.string.get_quote_couries_title,
                        R.string.get_quote_couries_description,
                        R.drawable.ic_quote_couries,
                        { onVanCourierClick() }
                    )

                    // Trailing spacer after the last card, leaving contentPadding of space below
                    // it inside the container.
                    Spacer(modifier = Modifier.height(ZegoTheme.spacing.contentPadding))
                }
            }
        }
    }
}
