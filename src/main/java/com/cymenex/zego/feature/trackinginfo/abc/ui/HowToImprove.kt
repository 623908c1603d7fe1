/*
 * Renders a rounded card with a heading and the given text as a numbered list. HowToImprove draws
 * the card and title, then hands the string to the private NumberedText extension, which builds
 * one styled paragraph per line. The preview shows it in light and dark mode.
 */
package com.cymenex.zego.feature.trackinginfo.abc.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R

@Composable
fun HowToImprove(text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZegoTheme.colors.cardBackground, RoundedCornerShape(8.dp))
            .padding(
                horizontal = ZegoTheme.spacing.large,
                vertical = ZegoTheme.spacing.medium
            )
    ) {
        ZegoText(
            text = stringResource(id = R.string.extra_feedback_how_to_improve_title),
            color = ZegoTheme.colors.textPrimary,
            style = ZegoTheme.typography.heading
        )
        // A fixed 24.dp gap between the heading and the list, rather than a theme spacing value.
        Spacer(modifier = Modifier.height(24.dp))
        text.NumberedText()
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun HowToImprovePreview() {
    ZegoPreview {
        // The embedded newline makes two list items, numbered 1 and 2.
        HowToImprove(text = "First How to improve\nSecond How to improve")
    }
}

// Shows each line as a numbered paragraph with a hanging indent.
@Composable
private fun String.NumberedText() {
    // lines() splits on \n, \r\n and \r. An empty string still gives one line, so it renders a
    // lone "1.", and a trailing newline adds an empty last item.
    val splitText = this.lines()
    // Only the lines after the first in each paragraph are indented, by 22.sp, so wrapped text
    // sits in from the number while the first line starts at the margin.
    val paragraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 22.sp))

    val annotatedString = buildAnnotatedString {
        // Each line gets its own paragraph style, so the indent restarts for every item instead of
        // running across the whole list.
        splitText.forEachIndexed { index, s ->
            withStyle(style = paragraphStyle) {
                // The index is zero-based, so the first line becomes "1."; for the preview this
                // gives "1.\t\tFirst How to improve".
                append("${index + 1}.")
                append("\t\t")
                append(s)
            }
        }
    }

    ZegoText(
        text = annotatedString,
        color = ZegoTheme.colors.textPrimary,
        style = ZegoTheme.typography.body
    )
}
