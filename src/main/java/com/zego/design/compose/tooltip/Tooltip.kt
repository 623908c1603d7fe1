/*
 * Builds a help tooltip row. TooltipContent places the private Tooltip in a top-aligned Row, and
 * Tooltip passes an icon as the anchor and the text as the content to TooltipPopup, which decides
 * how the two are shown. Colours and text style default to ZegoTheme values, so the composables
 * are meant to run inside ZegoTheme.
 */
package com.zego.design.compose.tooltip

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zego.design.compose.R
import com.zego.design.compose.styling.ZegoTheme

// 自定义Tooltip内容
@Composable
fun TooltipContent(
    modifier: Modifier,
    text: String,
    @DrawableRes iconResId: Int,
) {
    // Tooltip的内容区域
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Modifier.weight is only available in RowScope; with weight 1 the Tooltip takes all the
        // row width left over after unweighted children, which here is the whole row.
        Tooltip(
            modifier = Modifier.weight(1f),
            text = text,
            iconResId = iconResId
        )
    }
}

/**
 * The two Preview annotations render the same composable once in the default mode and once in
 * night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun TooltipPreview() {
    // ZegoTheme wraps the preview because Tooltip's default tint, text colour and style are read
    // from ZegoTheme.
    ZegoTheme {
        TooltipContent(
            modifier = Modifier.padding(20.dp),
            text = "Hello, world",
            iconResId = R.drawable.compose_help
        )

    }
}

/**
 * The anchor lambda applies the modifier that TooltipPopup passes in, so that modifier ends up on
 * the Icon. contentDescription is null, so the icon has no accessibility label of its own.
 */
@Composable
private fun Tooltip(
    modifier: Modifier,
    text: String,
    @DrawableRes iconResId: Int,
    iconTint: Color = ZegoTheme.colors.tooltipIcon,
    textColor: Color = ZegoTheme.colors.tooltipText,
    textStyle: TextStyle = ZegoTheme.typography.tooltip,
) {
    // Tooltip的内容区域
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 图标和文字分别交给弹出框显示
        TooltipPopup(
            anchor = { iconModifier ->
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = iconModifier,
                    tint = iconTint
                )
            },
            content = {
                Text(
                    text = text,
                    color = textColor,
                    style = textStyle
                )
            }
        )
    }
}
