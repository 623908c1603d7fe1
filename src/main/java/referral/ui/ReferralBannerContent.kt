/*
 * Draws the referral banner's body: a full-width background image followed by a centered column
 * holding a title and a subtitle. Both texts come from string resources and share the banner text
 * color, differing only in typography. It emits two sibling children with no container of its own,
 * so whether they stack or overlap depends on the layout the caller places it in.
 */
package referral.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

import com.cymenex.zego.R

@Composable
internal fun ReferralBannerContent() {
    // With a null contentDescription, the image is left out of accessibility. FillWidth scales it
    // to the full width and keeps its aspect ratio, so its height follows.
    Image(
        painter = painterResource(R.drawable.bg_banner_referral),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )

    // The theme's large spacing pads all four sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ZegoTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ZegoText(
            text = stringResource(R.string.referral_banner_title),
            color = ZegoTheme.colors.textOnBanner,
            style = ZegoTheme.typography.subtitle2,
            textAlign = TextAlign.Center,
        )

        ZegoText(
            text = stringResource(R.string.referral_banner_subtitle),
            color = ZegoTheme.colors.textOnBanner,
            style = ZegoTheme.typography.body4,
            textAlign = TextAlign.Center,
        )
    }
}
