/*
 * Holds a list of annotated texts and a duration, and renders them through TextSwitcher when
 * invoked as a composable, so the pair can be passed around as content.
 */
package textswitcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.zego.design.compose.text.TextSwitcher
import kotlin.time.Duration

internal class TextSwitcherInvoker(
  private val texts: List<AnnotatedString>,
  private val duration: Duration,
) {
  @Composable
  operator fun invoke() {
    TextSwitcher(texts, duration)
  }
}
