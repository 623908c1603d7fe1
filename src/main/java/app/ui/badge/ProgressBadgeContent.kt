/*
 * Forwards every argument by name, unchanged, to ProgressBadge, so callers must supply all of them
 * because this wrapper declares no defaults.
 */
package app.ui.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.zego.design.compose.badge.ProgressBadge

/**
 * Colors arrive as Long values and reach ProgressBadge as given, and a null iconRes is passed
 * straight through rather than replaced.
 */
@Composable
fun ProgressBadgeContent(
    modifier: Modifier,
    progress: Float,
    label: String,
    isNew: Boolean,
    isLoading: Boolean,
    isEnabled: Boolean,
    showBorder: Boolean,
    showShadow: Boolean,
    iconRes: Int?,
    iconSize: Int,
    progressColor: Long,
    trackColor: Long,
    borderColor: Long,
    shadowColor: Long,
    textStyle: TextStyle,
    maxValue: Int,
    onClick: () -> Unit,
) {
    // Each argument here is renamed to nothing and converted by nothing, so any change to
    // ProgressBadge's parameter list must be mirrored in this signature.
    ProgressBadge(
        modifier = modifier,
        progress = progress,
        label = label,
        isNew = isNew,
        isLoading = isLoading,
        isEnabled = isEnabled,
        showBorder = showBorder,
        showShadow = showShadow,
        iconRes = iconRes,
        iconSize = iconSize,
        progressColor = progressColor,
        trackColor = trackColor,
        borderColor = borderColor,
        shadowColor = shadowColor,
        textStyle = textStyle,
        maxValue = maxValue,
        onClick = onClick
    )
}
