/*
 * Endlessly alternates a visibility flag: each text stays shown for displayDuration, then stays
 * hidden for one second while the next text, cycling through the list, is chosen.
 */
package textswitcher

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal suspend fun textSwitcherLoop(
  displayDuration: Duration,
  texts: List<AnnotatedString>,
  visibleFlag: MutableState<Boolean>,
  index: MutableState<Int>,
  visible: MutableState<AnnotatedString>,
) {
  while (true) {
    if (visibleFlag.value) {
      delay(displayDuration)
      visibleFlag.value = false
    } else {
      delay(1.seconds)
      index.value += 1
      // With three texts, index 4 selects texts[1]; an empty list throws ArithmeticException here.
      visible.value = texts[index.value % texts.size]
      visibleFlag.value = true
    }
  }
}
