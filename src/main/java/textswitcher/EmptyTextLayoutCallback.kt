/*
 * Text layout callback that accepts a layout result and ignores it.
 */
package textswitcher

import androidx.compose.ui.text.TextLayoutResult

internal object EmptyTextLayoutCallback : (TextLayoutResult) -> Unit {
  override fun invoke(layout: TextLayoutResult) {}
}
