/*
 * Provides stateless content for the renewed card: a centred column holding a 64 dp brand icon, a
 * title and a description, with both texts centred and taken from string resources. Because it is
 * an object, one instance serves every call.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

object PriceBeforeSenseCardLambda : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // This is the same skip rule as the other item lambdas, written inverted. It composes
        // unless changed and 0b1011 is 2 while the composer is skipping, and in that case the else
        // branch runs instead.
        if (changed and 0b1011 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -30565761, changed, -1,
                    "com.cymenex.zego.feature.pricebeforesense.ComposableSingletons\$PriceBeforeSenseScreenKt.lambda-4.<anonymous> (PriceBeforeSenseScreen.kt:454)",
                )
            }
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription leaves the icon undescribed for accessibility
                // services. Only the top gets large padding, so the column starts with space above
                // the icon.
                Image(
                    painter = painterResource(R.drawable.ic_brand_complete),
                    contentDescription = null,
                    modifier = Modifier.padding(top = ZegoTheme.spacing.large).size(64.dp),
                )
                ZegoText(
                    text = stringResource(R.string.pbs_renewed_card_title),
                    modifier = Modifier.padding(ZegoTheme.spacing.small),
                    color = ZegoTheme.colors.textDefault,
                    textStyle = ZegoTheme.typography.subtitle1,
                    textAlign = TextAlign.Center,
                )
                // There is no top padding here, so the gap under the title comes only from the
                // title's small padding. The sides and bottom get large padding.
                ZegoText(
                    text = stringResource(R.string.pbs_renewed_card_description),
                    modifier = Modifier.padding(
                        start = ZegoTheme.spacing.large,
                        end = ZegoTheme.spacing.large,
                        bottom = ZegoTheme.spacing.large,
                    ),
                    color = ZegoTheme.colors.textDefault,
                    textStyle = ZegoTheme.typography.body2,
                    textAlign = TextAlign.Center,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the content that was composed last time.
            composer.skipToGroupEnd()
        }
    }
}
