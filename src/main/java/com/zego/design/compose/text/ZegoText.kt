/*
 * Wraps Material Text so that text takes the theme's default color and typography unless the
 * caller passes its own. The two overloads, one for plain strings and one for annotated strings,
 * share the same parameters and mapping, and decoration is passed on as textDecoration.
 */
package com.zego.design.compose.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.zego.design.compose.styling.ZegoTheme

/**
 * An unspecified color and a null style fall back to ZegoTheme. Decoration, textAlign, overflow,
 * softWrap and maxLines pass straight to Text.
 */
@Composable
fun ZegoText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    decoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // With the defaults, maxLines of Int.MAX_VALUE sets no line limit, and Clip cuts overflowing
    // text without an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = color.takeOrElse {
            // takeOrElse keeps any specified color, even Color.Transparent, so only
            // Color.Unspecified reads the theme.
            ZegoTheme.colors.defaultText
        },
        style = style ?: ZegoTheme.typography.defaultText,
        textDecoration = decoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * This is the annotated-string overload, called by TextSwitcher, with the same theme fallbacks as
 * the String version. Span styles inside the AnnotatedString still apply on top of the fallback
 * style.
 */
@Composable
fun ZegoText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    decoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = color.takeOrElse {
            // The theme is read during composition, so the text recomposes with the new default
            // color when the theme changes.
            ZegoTheme.colors.defaultText
        },
        style = style ?: ZegoTheme.typography.defaultText,
        textDecoration = decoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}
