/*
 * Supplies a TextForegroundStyle built by TextForegroundStyle.from from d, made anew on each
 * invoke.
 */
package app.textstyle

import androidx.compose.ui.text.d
import androidx.compose.ui.text.style.TextForegroundStyle

object DefaultForegroundStyle : () -> TextForegroundStyle {
    override fun invoke(): TextForegroundStyle =
        TextForegroundStyle.from(d)
}
