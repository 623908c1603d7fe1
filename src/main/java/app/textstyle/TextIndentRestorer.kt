/*
 * Rebuilds a TextIndent from a two-entry list. It reads firstLine from slot 0 and restLine from
 * slot 1 through TextUnit.Saver, the order TextIndentSaver writes them in.
 */
package app.textstyle

import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

object TextIndentRestorer : (List<Any?>) -> TextIndent {
    override fun invoke(state: List<Any?>): TextIndent {
        // a saved false stands for no value
        val first = state[0]?.takeIf { it != false }?.let { raw ->
            TextUnit.Saver.restore(raw) as TextUnit
        }!!

        // A null or false in either slot throws at !!.
        val second = state[1]?.takeIf { it != false }?.let { raw ->
            TextUnit.Saver.restore(raw) as TextUnit
        }!!

        return TextIndent(
            firstLine = first,
            restLine = second,
        )
    }
}
