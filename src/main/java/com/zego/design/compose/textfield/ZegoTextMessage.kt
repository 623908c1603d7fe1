/*
 * Shows a helper or error message under a text field as a themed row: an optional icon and caption
 * text, both in one color. TextFieldError feeds the theme's error icon and error color into
 * ZegoTextMessage. The previews cover the error, plain and long-message cases.
 */
package com.zego.design.compose.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.zego.design.commons.R
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview

/**
 * The painter default calls painterResource, so the error icon is loaded during composition
 * whenever a caller passes no painter.
 */
@Composable
fun TextFieldError(message: String,
                    modifier: Modifier = Modifier,
                    painter: Painter = painterResource(id = R.drawable.ic_error)) =
    ZegoTextMessage(message, modifier, painter, color = ZegoTheme.colors.error)

@Composable
fun ZegoTextMessage(message: String,
                    modifier: Modifier = Modifier,
                    painter: Painter? = null,
                    color: Color = ZegoTheme.colors.message) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ZegoTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically) {
        // With a null painter no icon is emitted, so the text starts at the row's edge, because
        // spacedBy only adds space between children.
        painter?.let {
            Icon(painter = it,
                contentDescription = null,
                modifier = Modifier.size(ZegoTheme.sizes.smallIcon),
                tint = color)
        }
        // The top padding counts in the text's measured height, so centering places the glyphs
        // slightly below the icon's center.
        Text(text = message,
            modifier = Modifier.padding(top = ZegoTheme.spacing.small),
            color = color, style = ZegoTheme.typography.caption)
    }
}

@Composable
private fun TextFieldErrorPreview() {
    ZegoPreview {
        TextFieldError(message = "Invalid email")
    }
}

@Composable
private fun TextFieldMessagePreview() {
    ZegoPreview {
        ZegoTextMessage(message = "Please input email")
    }
}

@Composable
private fun TextFieldLongMessagePreview() {
    ZegoPreview {
        // This message is long enough to wrap, which shows how the icon aligns against multi-line
        // text.
        ZegoTextMessage(message = "Please input email, click here and you will get a new answer, Please input" +
                " email")
    }
}
