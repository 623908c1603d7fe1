/*
 * Renders a tinted drawable icon and takes the modifier only at call time, so one instance can be
 * placed with different layouts.
 */
package tooltip.ui

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

class TooltipIconContent(
    @DrawableRes val iconResId: Int,
    val tint: Color,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Icon(
            modifier = modifier,
            painter = painterResource(iconResId),
            contentDescription = "TooltipPopup",
            tint = tint
        )
    }
}
