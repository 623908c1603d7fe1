/*
 * Renders the tooltip message as text whose padding comes from the theme spacing, using the color
 * and style fixed at construction.
 */
package tooltip.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

class TooltipTextContent(
    val text: String,
    val textColor: Color,
    val textStyle: TextStyle,
) {
    @Composable
    operator fun invoke() {
        ZegoText(
            modifier = Modifier
                .padding(horizontal = ZegoTheme.spacing.horizontal)
                .padding(vertical = ZegoTheme.spacing.vertical),
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}
