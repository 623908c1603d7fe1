/*
 * Turns a TextIndent into a two-entry list of TextUnit.Saver results that TextIndentRestorer reads
 * back by position.
 */
package app.textstyle

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

object TextIndentSaver : (SaverScope, TextIndent) -> Any? {
    override fun invoke(scope: SaverScope, indent: TextIndent): Any? {
        val first = indent.firstLine
        val second = indent.restLine
        val result = arrayListOf<Any?>()

        // firstLine must be added before restLine; swapping them would swap the two indents on
        // restore.
        result.add(save(first, TextUnit.Saver, scope))
        result.add(save(second, TextUnit.Saver, scope))

        return result
    }
}
