/*
 * Builds form rows in Compose. FormItemScaffold pads a content slot and makes it clickable only
 * when an action is passed, while TextFormItem and MultilineFormItem build content objects and
 * invoke them inside that scaffold with its default padding.
 */
package com.zego.design.compose.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.zego.design.compose.util.modifyIf
import ui.form.content.MultilineFormItemContent
import ui.form.content.TextFormItemContent

@Composable
fun FormItemScaffold(
    modifier: Modifier = Modifier,
    padding: Dp = ZegoTheme.spacing.medium,
    onAction: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .modifyIf(condition = onAction != null) {
                clickable { onAction?.invoke() }
            }
            .padding(padding),
    ) { content() }
}

@Composable
fun MultilineFormItem(
    text: String,
    lines: List<String>,
    onAction: (() -> Unit)? = null,
) {
    FormItemScaffold(
        onAction = onAction,
    ) { MultilineFormItemContent(text, lines)() }
}

@Composable
fun TextFormItem(label: String, value: String, onAction: (() -> Unit)? = null) {
    FormItemScaffold(
        onAction = onAction,
    ) { TextFormItemContent(label, value)() }
}

@Composable
private fun TextFormItemPreview() {
    ZegoPreview {
        // Omits onAction, so this preview row is not clickable.
        TextFormItem(label = "Label", value = "Value")
    }
}

@Composable
private fun MultilineFormItemPreview() {
    ZegoPreview {
        MultilineFormItem(text = "Label", lines = listOf("First line", "Second line"))
    }
}
