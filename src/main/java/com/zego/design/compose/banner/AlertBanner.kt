/*
 * Renders an alert banner as a full-width Surface with 4 dp rounded corners and hands every
 * argument, unchanged, to AlertBannerContent. A preview shows the sample content inside ZegoTheme.
 */
package com.zego.design.compose.banner

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import banner.lambdas.AlertBannerContent
import banner.lambdas.AlertBannerPreview as AlertBannerPreviewContent

/**
 * The leading icon defaults to the style's resourceId, so passing only a style also picks its
 * icon. The trailing icon id 0 and null callbacks are forwarded as they are.
 */
@Composable
fun AlertBanner(
    style: AlertStyle,
    title: String,
    message: String,
    @DrawableRes leadingIconRes: Int = style.resourceId,
    onLeadingClick: (() -> Unit)? = null,
    @DrawableRes trailingIconRes: Int = 0,
    onTrailingClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp)
    ) {
        AlertBannerContent(
            style = style,
            onClick = onClick,
            leadingIconRes = leadingIconRes,
            onLeadingClick = onLeadingClick,
            title = title,
            message = message,
            trailingIconRes = trailingIconRes,
            onTrailingClick = onTrailingClick,
        )
    }
}

/**
 * The import alias keeps the sample composable from clashing with this function's own name.
 */
@Composable
@Preview
fun AlertBannerPreview() = ZegoTheme {
    AlertBannerPreviewContent()
}
