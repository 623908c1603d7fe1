/*
 * Public composable wrapper that passes every argument unchanged to RatingItem. It keeps no state:
 * isSelected comes from the caller each time, and onSelected is handed on as-is, so selection
 * changes must be stored by the caller.
 */
package feedback.rating.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import com.cymenex.zego.feature.feedback.pages.RatingItem

@Composable
fun RatingItemContent(
    modifier: Modifier,
    emojiPainter: Painter,
    text: String,
    containerColor: Color,
    borderColor: Color,
    isSelected: Boolean,
    onSelected: () -> Unit
) {
    RatingItem(
        modifier = modifier,
        emojiPainter = emojiPainter,
        text = text,
        containerColor = containerColor,
        borderColor = borderColor,
        isSelected = isSelected,
        onSelected = onSelected,
    )
}
