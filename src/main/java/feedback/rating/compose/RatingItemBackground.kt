/*
 * Appends a filled background shaped as a rounded rectangle whose corner radius comes from the
 * theme spacing; any modifiers already in the chain stay before it.
 */
package feedback.rating.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.zego.design.compose.styling.ZegoTheme

@Composable
fun RatingItemBackground(modifier: Modifier, color: Color): Modifier {
    val spacing = ZegoTheme.spacing

    return modifier.background(color, RoundedCornerShape(spacing.cornerRadius))
}
