/*
 * Shows a centred closing screen for a survey, stacked top to bottom with even gaps: an icon, a
 * title, a message and a full-width button. The texts and the image default to app resources, so a
 * caller can pass only onClick. These defaults are resolved during composition, because
 * stringResource and painterResource are composable calls.
 */
package com.zego.design.compose.survey

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zego.design.commons.R
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview

@Composable
fun SurveyFinishPage(
    title: String = stringResource(R.string.thank_you),
    message: String = stringResource(R.string.survey_sent),
    buttonText: String = stringResource(R.string.action_ok_thanks),
    painter: Painter = painterResource(R.drawable.ic_brand_feedback),
    onClick: () -> Unit = {}
) {
    Column(modifier = Modifier.padding(horizontal = ZegoTheme.spacing.large, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With contentDescription null, accessibility services treat the image as decorative. It
        // is always drawn at 82 dp, whatever size the painter has.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(82.dp)
        )

        ZegoText(text = title,
            style = ZegoTheme.typography.subtitle1, textAlign = TextAlign.Center)
        ZegoText(text = message,
            style = ZegoTheme.typography.body2, textAlign = TextAlign.Center)

        // Wraps onClick in a lambda that is remembered with onClick as its key, so the button gets
        // the same instance across recompositions until a different onClick is passed.
        ZegoButton(text = buttonText, Modifier.fillMaxWidth(), onClick = remember(onClick) { { onClick() } })
    }
}

@Preview
@Composable
private fun SurveyFinishPagePreview() {
    ZegoPreview {
        SurveyFinishPage()
    }
}

/**
 * Reuses the light preview's content; only the night uiMode flag differs.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun SurveyFinishPageDarkPreview() {
    SurveyFinishPagePreview()
}
