/*
 * Provides a reusable banner frame: a clickable, full-width Surface with a minimum height, a
 * rounded shape and a colour that follows light or dark mode. Callers supply the body as a content
 * lambda. BannerScaffoldContent places that body together with the close-button and dismiss
 * settings. Light and night previews render the frame around sample content.
 */
package com.zego.design.compose.banner

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.BaseColor
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.util.ZegoPreview
import com.zego.design.compose.util.dynamicColorOf
import banner.lambdas.BannerScaffoldContent
import banner.lambdas.BannerScaffoldPreview as BannerScaffoldPreviewContent

/**
 * minHeight and cornerRadius are plain Ints converted to dp. The default shape is derived from
 * cornerRadius, so a caller-supplied shape makes cornerRadius unused. borderColor fills the
 * Surface and defaults to navy10 from the theme in light mode and BaseColor.navy20 in dark mode.
 */
@Composable
fun BannerScaffold(
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    borderColor: Color = dynamicColorOf(
        lightColor = ZegoTheme.colors.navy10,
        darkColor = BaseColor.navy20
    ),
    minHeight: Int = 80,
    cornerRadius: Int = 4,
    shape: Shape = RoundedCornerShape(cornerRadius.dp),
    showCloseButton: Boolean = false,
    dismissible: Boolean = true,
    onClick: () -> Unit = {},
    onClose: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // The click handler is remembered with dismissible and onClick as keys, so it is rebuilt only
    // when one of them changes. When dismissible is false the Surface stays clickable, but taps
    // never reach onClick.
    Surface(
        modifier = modifier
            .defaultMinSize(minHeight = minHeight.dp)
            .fillMaxWidth()
            .clickable(onClick = remember(dismissible, onClick) { { if (dismissible) onClick() } }),
        shape = shape,
        color = borderColor,
        elevation = elevation

    ) {
        // onClose is forwarded separately from onClick, so it does not pass through the
        // dismissible check applied above.
        BannerScaffoldContent(showCloseButton = showCloseButton, dismissible = dismissible, content = content, onClose = onClose)
    }
}

/**
 * The two Preview annotations render the banner once in light mode and once in night mode.
 */
@Composable
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
fun BannerScaffoldPreview() = ZegoPreview {
    // Only defaults are used here, so the previews show the dynamic border colour in both modes.
    BannerScaffold {
        BannerScaffoldPreviewContent()
    }
}
