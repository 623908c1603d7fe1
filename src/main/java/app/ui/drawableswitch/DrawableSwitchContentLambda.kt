/*
 * Draws a switch as a clickable row holding one circular, bordered box with a themed icon. The box
 * slides sideways by an animated offset that follows the checked flag. Each instance holds its
 * arguments as fields, and its composable RowScope invoke reads them on every composition.
 */
package app.ui.drawableswitch

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme
import selection.ToggleClickLambda

class DrawableSwitchContentLambda(
    private val checked: Boolean,
    private val modifier: Modifier,
    private val onCheckedChange: (Boolean) -> Unit,
    private val iconRes: Int,
) {

    @Composable
    operator fun RowScope.invoke() {
        // The target flips between +24 dp and -24 dp, which is half of the box's 48 dp width. When
        // checked changes, the offset animates between the two values rather than jumping.
        val drawerOffset by animateDpAsState(if (checked) 24.dp else -24.dp)
        Row(
            modifier = modifier.clickable(
                onClick = remember(onCheckedChange, checked) {
                    ToggleClickLambda(
                        6,
                        checked,
                        onCheckedChange
                    )
                }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier order matters here. The border is drawn before the clip, and the background
            // comes after the clip, so the fill stays inside the circle.
            Box(
                modifier = Modifier
                    .size(width = 48.dp, height = 40.dp)
                    .offset(x = drawerOffset)
                    .border(1.dp, ZegoTheme.colors.borderColor, shape = CircleShape)
                    .clip(shape = CircleShape)
                    .align(alignment = Alignment.CenterVertically)
                    .background(ZegoTheme.colors.backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                // With a null contentDescription, accessibility services treat the icon as
                // decorative.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = ZegoTheme.colors.iconTint,
                )
            }
        }
    }
}
