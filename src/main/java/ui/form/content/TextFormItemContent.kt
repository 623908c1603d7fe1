/*
 * Draws one form row with the label at the start and its single value at the end, split by a
 * weighted spacer.
 */
package ui.form.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

class TextFormItemContent(
    private val label: String,
    private val value: String
) {
    @Composable
    operator fun invoke() {
        Row {
            ZegoText(text = label, style = ZegoTheme.typography.label)
            // Weight 1f gives the spacer all free width, pushing the value to the row's end.
            Spacer(Modifier.weight(1f))
            // TextAlign.End aligns the text only within its own box, while the spacer does the
            // positioning.
            ZegoText(
                text = value,
                style = ZegoTheme.typography.value,
                textAlign = TextAlign.End
            )
        }
    }
}
