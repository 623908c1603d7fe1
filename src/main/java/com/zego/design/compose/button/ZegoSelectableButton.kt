/*
 * Draws a square chip whose look comes from a selected flag held by the caller. When unselected it
 * is outlined and transparent; when selected it is filled white, and the label color switches to
 * match. The composable keeps no state itself. The preview shows the intended pattern: a
 * remembered Boolean that onClick flips.
 */
package com.zego.design.compose.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.zego.design.compose.util.modifyIf

@Composable
fun ZegoSelectableButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    enabled: Boolean = true,
    size: Int = 48,
    onClick: () -> Unit
) {
    // The border, the transparent background and the selected fill all use this one shape, so
    // their corners line up.
    val shape = RoundedCornerShape(4.dp)
    // size is a plain Int turned into dp, giving a square of side size, e.g. 48 gives a 48 dp box.
    Box(
        modifier = modifier
            .size(size.dp)
            .modifyIf(!selected) {
                // The two modifyIf calls test opposite conditions, so only one look applies for
                // any selected value.
                border(1.dp, Color.White, shape)
                    .background(Color.Transparent, shape)
            }
            .modifyIf(selected) {
                background(Color.White, shape)
            }
            .modifyIf(enabled) { clickable(onClick = onClick) },
        contentAlignment = Alignment.Center
    ) {
        // enabled only controls whether a click handler is attached; the colors depend on selected
        // alone.
        ZegoText(
            text,
            style = ZegoTheme.typography.button,
            color = if (selected) ZegoTheme.colors.selectedText else ZegoTheme.colors.unselectedText
        )
    }
}

@Preview
@Composable
private fun SelectableButtonPreview() {
    // The preview owns the selection state, because ZegoSelectableButton only reports clicks.
    var selected by remember {
        mutableStateOf(false)
    }
    ZegoPreview {
        ZegoSelectableButton(
            text = "24",
            selected = selected,
            onClick = { selected = !selected },
            size = 48
        )
    }
}

@Preview
@Composable
private fun SelectableButtonDarkPreview() {
    // Delegates entirely to SelectableButtonPreview, including its own remembered selection state.
    SelectableButtonPreview()
}
