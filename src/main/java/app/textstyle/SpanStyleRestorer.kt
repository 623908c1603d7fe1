/*
 * Rebuilds a SpanStyle from a list of saved values read by position, slots 0 to 13. Most slots go
 * through the Saver of their type, while font style, synthesis and feature settings are cast
 * directly. Slot 5 is never read, so font family and draw style always come back null. The list
 * needs at least 14 entries, or indexing throws.
 */
package app.textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

object SpanStyleRestorer : (List<Any?>) -> SpanStyle {
    override fun invoke(state: List<Any?>): SpanStyle {
        // a saved false stands for no value
        val color = state[0]?.takeIf { it != false }?.let { raw ->
            Color.Saver.restore(raw) as Color
        }!!

        // Slots 0, 1, 7 and 11 end in !!, so a saved null or false there throws
        // NullPointerException instead of leaving the property unset.
        val fontSize = state[1]?.takeIf { it != false }?.let { raw ->
            TextUnit.Saver.restore(raw) as TextUnit
        }!!

        // Optional slots such as this one turn a saved null or false into a null argument.
        val fontWeight = state[2]?.takeIf { it != false }?.let { raw ->
            FontWeight.Saver.restore(raw) as FontWeight
        }

        // These three slots are cast as saved, with no Saver, so a value of another type throws
        // ClassCastException.
        val fontStyle = state[3] as FontStyle?
        val fontSynthesis = state[4] as FontSynthesis?
        val fontFamily = null
        val fontFeatureSettings = state[6] as String?

        val letterSpacing = state[7]?.takeIf { it != false }?.let { raw ->
            TextUnit.Saver.restore(raw) as TextUnit
        }!!

        val baselineShift = state[8]?.takeIf { it != false }?.let { raw ->
            BaselineShift.Saver.restore(raw) as BaselineShift
        }

        val textGeometricTransform = state[9]?.takeIf { it != false }?.let { raw ->
            TextGeometricTransform.Saver.restore(raw) as TextGeometricTransform
        }

        val localeList = state[10]?.takeIf { it != false }?.let { raw ->
            LocaleList.Saver.restore(raw) as LocaleList
        }

        val background = state[11]?.takeIf { it != false }?.let { raw ->
            Color.Saver.restore(raw) as Color
        }!!

        val textDecoration = state[12]?.takeIf { it != false }?.let { raw ->
            TextDecoration.Saver.restore(raw) as TextDecoration
        }

        val shadow = state[13]?.takeIf { it != false }?.let { raw ->
            Shadow.Saver.restore(raw) as Shadow
        }

        val drawStyle = null

        // Example: a list whose slot 2 is false yields a style with fontWeight null, while the
        // same false in slot 0 throws.
        return SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontSynthesis = fontSynthesis,
            fontFamily = fontFamily,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = letterSpacing,
            baselineShift = baselineShift,
            textGeometricTransform = textGeometricTransform,
            localeList = localeList,
            background = background,
            textDecoration = textDecoration,
            shadow = shadow,
            drawStyle = drawStyle
        )
    }
}
