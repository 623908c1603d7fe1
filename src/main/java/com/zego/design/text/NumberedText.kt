/*
 * Text view that splits its initial text into lines and numbers each line, once, at construction.
 */
package com.zego.design.text

import android.content.Context
import android.util.AttributeSet

class NumberedText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): Text(context, attrs, defStyleAttr) {
    init {
        setNumberedText(text.lines())
    }
}
