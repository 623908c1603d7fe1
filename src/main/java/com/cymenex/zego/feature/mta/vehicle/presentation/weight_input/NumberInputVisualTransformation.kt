/*
 * Shows digit text with commas grouping every three digits from the right, and maps cursor offsets
 * between the raw digits and the shown text.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.weight_input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.ranges.coerceAtLeast

class NumberInputVisualTransformation : VisualTransformation {

    val separator = ','

    override fun filter(text: AnnotatedString): TransformedText {

        val trimmedText = text.text

        val out = StringBuilder()
        for (i in trimmedText.indices) {
            val reverseIndex = trimmedText.lastIndex - i
            out.insert(0, trimmedText[reverseIndex])
            // Walking from the last character, a comma goes before every third digit unless it is
            // the first one, so "1234567" becomes "1,234,567".
            if (i != 0 && reverseIndex != 0 && i % 3 == 2) out.insert(0, separator)
        }

        val text = out.toString()

        val offsetMapping = object : OffsetMapping {

            override fun originalToTransformed(offset: Int): Int {
                // Counts commas right of the offset; in "1234567", offset 0 gives 6/3 = 2 and 8 -
                // 6 - 2 = 0.
                val sepOffset = (trimmedText.lastIndex - offset) / 3
                return text.lastIndex - (trimmedText.lastIndex - offset) - sepOffset
            }
            override fun transformedToOriginal(offset: Int): Int {
                val noSepExists = ((trimmedText.length-1)/3).coerceAtLeast(0)
                return offset - (noSepExists - ((text.length - offset)/4))
            }
        }

        return TransformedText(AnnotatedString(text), offsetMapping)

    }

}
