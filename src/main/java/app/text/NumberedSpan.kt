package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Puts "[number]." in front of the paragraph it covers; the paragraph is indented by three [gap]s
 * (pixels), room for the number and the space after it.
 */
class NumberedSpan(private val number: Int, private val gap: Int) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = gap * 3

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?,
    ) {
        // Only the paragraph's first line carries the number; wrapped lines are just indented.
        if (first) canvas.drawText("$number.", x.toFloat(), baseline.toFloat(), paint)
    }
}
