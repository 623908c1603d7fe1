/*
 * Captures every argument of a ZegoText call and replays them in render, choosing between the
 * String and AnnotatedString overloads by a flag instead of the text's runtime type.
 */
package textswitcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.zego.design.compose.text.ZegoText

internal class ZegoTextLambda(
  // Selects the String overload of ZegoText; otherwise the AnnotatedString overload is used.
  private val isPlainString: Boolean,
  private val text: CharSequence,
  private val modifier: Modifier,
  private val color: Color,
  private val style: TextStyle,
  private val textDecoration: TextDecoration,
  private val textAlign: TextAlign,
  private val maxLines: Int,
  private val softWrap: Boolean,
  private val minLines: Int,
  private val onTextLayout: (TextLayoutResult) -> Unit,
) {
  @Composable
  fun render() {
    if (isPlainString) {
      // The flag must match the runtime type of text: a CharSequence that is not a String throws
      // ClassCastException at this cast.
      ZegoText(
        text as String,
        modifier,
        color,
        style,
        textDecoration,
        textAlign,
        maxLines,
        softWrap,
        minLines,
        onTextLayout,
      )
    } else {
      // Here text must be an AnnotatedString, so a String passed with the flag set to false fails
      // this cast.
      ZegoText(
        text as AnnotatedString,
        modifier,
        color,
        style,
        textDecoration,
        textAlign,
        maxLines,
        softWrap,
        minLines,
        onTextLayout,
      )
    }
  }
}
