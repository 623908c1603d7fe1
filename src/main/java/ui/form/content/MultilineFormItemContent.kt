/*
 * Lays out one form row with a label at the start and a stack of value lines at the end, one text
 * for each entry in lines.
 */
package ui.form.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText

class MultilineFormItemContent(
    private val text: String,
    private val lines: List<String>
) {
    @Composable
    operator fun invoke() {
        Row {
            ZegoText(text = text, style = ZegoTheme.typography.label)
            // The weighted spacer takes the Row's leftover width, which pushes the value column to
            // the far end.
            Spacer(Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.End) {
                // If lines is empty, no value text is drawn and only the label shows.
                lines.forEach { ZegoText(text = it, style = ZegoTheme.typography.value, textAlign = TextAlign.End) }
            }
        }
    }
}
