/*
 * Shows a titled group of form rows inside one rounded, bordered box, with inset dividers between
 * the rows. FormGroup stacks a header row, a small gap and the box. FormGroupHeader puts the
 * optional title at the start and, only when enabled is true, the given content at the far end. By
 * default that content is an edit button that calls the action callback.
 */
package com.zego.design.compose.form

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zego.design.commons.R
import com.zego.design.compose.button.ButtonSize
import com.zego.design.compose.button.ButtonStyle
import com.zego.design.compose.button.ZegoButton
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview

/**
 * Since enabled defaults to false, the header content stays hidden unless the caller turns it on.
 * Passing content replaces the default edit button, so action is then used only if that content
 * calls it.
 */
@Composable
fun FormGroup(
    modifier: Modifier = Modifier,
    title: String? = null,
    spacing: Dp = ZegoTheme.spacing.medium,
    enabled: Boolean = false,
    action: () -> Unit = {},
    content: @Composable () -> Unit = { EditActionItem(action) },
    items: List<@Composable () -> Unit>
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        FormGroupHeader(title, enabled, content)
        Spacer(Modifier.size(ZegoTheme.spacing.small))
        // Clip and border use the same 4dp shape, so rows cannot draw past the rounded outline.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .border(width = 1.dp, color = ZegoTheme.colors.border, shape = RoundedCornerShape(4.dp))
        ) {
            Column {
                // With three items, lastIndex is 2, so dividers follow index 0 and 1 only; an
                // empty list gives an empty bordered box.
                items.forEachIndexed { index, item ->
                    item.invoke()

                    // No divider after the last item
                    if (index < items.lastIndex)
                        // The divider is inset by spacing on both sides.
                        Divider(
                            modifier = Modifier.padding(horizontal = spacing),
                            color = ZegoTheme.colors.border,
                        )
                }
            }
        }
    }
}

@Composable
private fun FormGroupHeader(
    title: String? = null,
    enabled: Boolean = false,
    action: @Composable () -> Unit
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        title?.let { ZegoText(text = it, style = ZegoTheme.typography.subtitle) }
        // This weighted spacer fills the remaining width and pushes the action to the end, even
        // when the title is null.
        Spacer(modifier = Modifier.weight(1f))
        if(enabled){
            action()
        }
    }
}

@Composable
private fun EditActionItem(onClick: () -> Unit) {
    // Keying remember on onClick keeps the same lambda across recompositions until the callback
    // changes.
    ZegoButton(
        stringResource(R.string.action_edit),
        painterResource(R.drawable.ic_edit),
        size = ButtonSize.Small,
        style = ButtonStyle.Secondary,
        onClick = remember(onClick) { { onClick() } }
    )
}

@Preview
@Composable
private fun FormGroupPreview() {
    ZegoPreview {
        // Since enabled is true, the preview shows the default edit button with an empty action.
        FormGroup(
            title = "Title",
            enabled = true,
            items = listOf(
                { ZegoText(text = "Item") },
                { ZegoText(text = "Item") },
                { ZegoText(text = "Item") }
            )
        )
    }
}
