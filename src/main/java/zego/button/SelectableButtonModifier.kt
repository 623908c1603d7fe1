/*
 * Returns a composable Modifier extension that clips to the given shape and then draws a themed
 * border along the same shape, with the variant choosing the border width and colour.
 */
package zego.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme

// Variant 0 draws a thin border; any other variant draws a thicker border over a filled background.
fun selectableButtonModifier(shape: RoundedCornerShape, variant: Int): @Composable Modifier.() -> Modifier {
    return {
        when (variant) {
            0 -> {
                clip(shape)
                    .border(1.dp, ZegoTheme.colors.borderDefault, shape)
            }

            else -> {
                // The background is chained after clip, so its fill is cut to the rounded shape
                // just like the border is.
                clip(shape)
                    .border(2.dp, ZegoTheme.colors.borderStrong, shape)
                    .background(ZegoTheme.colors.backgroundStrong)
            }
        }
    }
}
