/*
 * Composable content for an animated visibility block that shows the currently selected annotated
 * text centered across the full width; reading the shared state's value makes it recompose
 * whenever that text changes.
 */
package textswitcher

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

internal class TextSwitcherTextContent(private val visible: MutableState<AnnotatedString>) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    Text(
      visible.value,
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center,
    )
  }
}
