/*
 * Draws the bottom sheet that explains Sense: a close icon, an illustration, a centred headline
 * and body, and a full-width Done button. Both the close icon and the Done button call the same
 * onDismiss, and the sheet never hides itself. The image and texts default to app resources, so
 * callers usually pass only onDismiss.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

/**
 * The defaults are composable calls made at each call site, so a caller can replace any of them,
 * for example with a fixed string in a test.
 */
@Composable
internal fun SenseExplanationBottomSheet(
    painter: Painter = painterResource(id = R.drawable.ic_brand_graph),
    header: String = stringResource(id = R.string.payments_sense_explanation_header),
    body: String = stringResource(id = R.string.payments_sense_explanation_body),
    onDismiss: () -> Unit,
) {
    // The theme's item spacing also separates the close row and the spacer, so every child gets
    // the same gap.
    Column(
        modifier = Modifier.fillMaxWidth().padding(ZegoTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Close button row
        Box(modifier = Modifier.fillMaxWidth()) {
            // Aligning to CenterEnd inside a full-width Box keeps the close icon at the trailing
            // edge while the rest of the column stays centred.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                Image(
                    painter =
                        painterResource(
                            id = R.drawable.ic_close,
                        ),
                    contentDescription = null,
                )
            }
        }
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(72.dp))
        ZegoText(
            text = header,
            modifier = Modifier.fillMaxWidth(),
            style = ZegoTheme.typography.headline,
            textAlign = TextAlign.Center,
        )
        ZegoText(
            text = body,
            modifier = Modifier.fillMaxWidth(),
            style = ZegoTheme.typography.body,
            textAlign = TextAlign.Center,
        )

        // The weighted spacer takes any spare height, which pushes the Done button to the bottom
        // when the sheet is taller than its content.
        Spacer(modifier = Modifier.weight(1f))
        // The DoneButton test tag lets UI tests find and click this button.
        ZegoButton(
            text = stringResource(id = R.string.global_done),
            modifier = Modifier.fillMaxWidth().testTag("DoneButton"),
            buttonSize = ButtonSize.Large,
            buttonStyle = ButtonStyle.Primary,
            onClick = { onDismiss() },
        )
    }
}

/**
 * Shows the sheet with its default resources in light and dark mode.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun SenseExplanationBottomSheetPreview() {
    SenseExplanationBottomSheet(onDismiss = {})
}
