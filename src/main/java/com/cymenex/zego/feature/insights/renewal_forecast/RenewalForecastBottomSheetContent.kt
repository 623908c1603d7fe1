/*
 * Lays out a renewal forecast bottom sheet as a centred column with a top icon button, a 72dp
 * image, a title, a message and a Done button. It takes a painter and already resolved strings, so
 * the caller handles resource lookup. The one onClick callback is wired to both buttons. Two
 * previews render it with placeholder content.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R

@Composable
fun RenewalForecastBottomSheetContent(painter: Painter, title: String, message: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(ZegoTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The full-width Box lets the button's own TopEnd alignment override the box's TopStart
        // default, placing it at the right edge.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            IconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onClick,
                content = {},
            )
        }
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            modifier = Modifier.size(72.dp),
            painter = painter,
            contentDescription = null,
        )

        // Title and message both fill the width so that centred text alignment takes effect across
        // the whole sheet.
        ZegoText(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = ZegoTheme.typography.title,
            textAlign = TextAlign.Center,
        )

        ZegoText(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center,
        )

        // Takes whatever column height is left over, pushing the Done button to the bottom. When
        // the column only wraps its content, nothing is left and it takes no space.
        Spacer(modifier = Modifier.weight(1f))

        // The DoneButton test tag lets UI tests find this button. Its lambda forwards to the same
        // callback as the icon button above.
        ZegoButton(
            text = stringResource(R.string.global_done),
            modifier = Modifier.fillMaxWidth().testTag("DoneButton"),
            size = ButtonSize.Large,
            style = ButtonStyle.Primary,
            onClick = { onClick() },
        )
    }
}

/**
 * One preview renders in light mode and one in night mode, both using a placeholder icon and
 * literal text.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun RenewalForecastBottomSheetContentPreview() {
    RenewalForecastBottomSheetContent(
        painter = painterResource(R.drawable.ic_cross),
        title = "Title",
        message = "Message",
        onClick = {},
    )
}
