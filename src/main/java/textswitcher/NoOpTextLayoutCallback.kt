/*
 * Text layout callback that does nothing with the layout result passed.
 */
package textswitcher

import androidx.compose.ui.text.TextLayoutResult

internal object NoOpTextLayoutCallback : (TextLayoutResult) -> Unit {
  override fun invoke(layout: TextLayoutResult) {}
}
