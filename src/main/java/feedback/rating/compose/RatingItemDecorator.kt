/*
 * Returns the modifier with a rounded fill and a 2 dp rounded border, both using the theme's
 * corner radius. The background is applied before the border, so the border draws on top of the
 * fill's edge.
 */
package feedback.rating.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zego.design.compose.styling.ZegoTheme

@Composable
fun RatingItemDecorator(
    modifier: Modifier,
    background: Color,
    border: Color
): Modifier {
    val spacing = ZegoTheme.spacing

    return modifier
        .background(background, RoundedCornerShape(spacing.cornerRadius))
        .border(width = 2.dp, color = border, shape = RoundedCornerShape((spacing.cornerRadius)))
}
