/*
 * Forwards every argument by name, unchanged, to Badge, declaring no defaults.
 */
package app.ui.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zego.design.compose.badge.Badge

@Composable
fun ProgressBadgeOverloadContent(
    modifier: Modifier,
    count: Int?,
    size: Int,
    bgColor: Long,
    textColor: Long,
    textStyle: Boolean,
    shape: Boolean,
    spacing: Int,
    onClick: () -> Unit,
) {
    // count stays nullable, and textStyle and shape are Booleans here, passed to Badge as given.
    Badge(
        modifier = modifier,
        count = count,
        size = size,
        bgColor = bgColor,
        textColor = textColor,
        textStyle = textStyle,
        shape = shape,
        spacing = spacing,
        onClick = onClick
    )
}
