/*
 * Lays out a button body from a ButtonSize, a ButtonStyle and an interaction source. The size sets
 * the minimum height and the side padding. The style and source set the fill, content colour and
 * optional border, with separate disabled variants when not enabled. The `loading` flag does two
 * things: it turns off clicks and swaps the content for the size's progress indicator.
 */
package com.zego.design.compose.button.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.styling.LocalColors
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.modifyIf

/**
 * The button body of BaseButton: a rounded, clickable row in the style's colours. While loading it
 * shows the progress indicator in place of the content and takes no clicks.
 */
@Composable
internal fun BaseButtonContent(
    enabled: Boolean,
    loading: Boolean,
    modifier: Modifier,
    size: ButtonSize,
    style: ButtonStyle,
    source: MutableInteractionSource,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // One shape is shared by the clip, background and border, so the ripple, fill and stroke all
    // follow the same 8dp corners.
    val shape = RoundedCornerShape(8.dp)
    // This may be null; modifyIf then skips the border step, so the `!!` below only runs on a
    // non-null stroke.
    val borderStroke = border(style, source)
    // The disabled helpers are reached only when `enabled` is false, so they always receive false.
    // Colours ignore `loading`, so a loading button keeps its enabled colours.
    val contentColor = if (enabled) contentColor(style, source) else disabledContentColor(style, enabled, source)
    // Clip comes before clickable so the ripple stays inside the rounded shape. Padding comes
    // last, so it is inside the click area. Example: Medium gives at least 48dp height and 16dp on
    // each side.
    Row(
        modifier = modifier
            .heightIn(min = buttonHeight(size))
            .clip(shape)
            .background(if (enabled) backgroundColor(style, source) else disabledBackgroundColor(style, enabled, source), shape)
            .modifyIf(borderStroke != null) { border(borderStroke!!, shape) }
            .clickable(
                interactionSource = source,
                indication = ripple(),
                enabled = enabled && !loading,
                onClick = onClick
            )
            .padding(horizontal = buttonPadding(size)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ZegoText reads the theme's defaultText, not LocalContentColor, so both carry the content
        // colour.
        CompositionLocalProvider(LocalContentColor provides contentColor, LocalColors provides ZegoTheme.colors.copy(defaultText = contentColor)) {
            // The row keeps its minimum height while loading, so swapping content for the
            // indicator does not shrink the button.
            if (loading) ButtonProgress(size) else content()
        }
    }
}

/**
 * This is a minimum only: content taller than 36, 48 or 56dp makes the button grow.
 */
private fun buttonHeight(size: ButtonSize) = when (size) {
    ButtonSize.Small -> 36.dp
    ButtonSize.Medium -> 48.dp
    ButtonSize.Large -> 56.dp
}

/**
 * Applied on both sides, so Large adds 48dp of width around the content.
 */
private fun buttonPadding(size: ButtonSize) = when (size) {
    ButtonSize.Small -> 12.dp
    ButtonSize.Medium -> 16.dp
    ButtonSize.Large -> 24.dp
}
