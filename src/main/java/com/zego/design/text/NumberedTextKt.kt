@file:JvmName("NumberedTextKt")

package com.zego.design.text

import android.text.SpannableStringBuilder
import android.widget.TextView
import app.text.NumberedSpan
import com.zego.design.R

/**
 * Sets the given text and applies numbers before each of the lines.
 */
fun TextView.setNumberedText(list: List<String>) {
  val text = SpannableStringBuilder()
  val number = context.resources.getDimensionPixelSize(R.dimen.numberedTextGap)

  list.forEachIndexed { i, line ->
    val start = text.length
    // The trailing newline keeps each span to its own line.
    text.append(line).append('\n')

    // Numbering is one-based, and each span covers its line plus the break.
    text.setSpan(NumberedSpan(i + 1, number), start, text.length, 0)
  }

  setText(text)
}
