package com.cymenex.zego.coreui.util

import android.app.Activity
import android.view.ViewTreeObserver
import kotlin.math.roundToInt

/**
 * On every global layout, reports the negated keyboard height while the keyboard
 * is open, or 0 when it is closed.
 */
class WindowHeightListener(
    private val activity: Activity,
    private val onHeightChanged: (Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val keyHeight = activity.keyboardHeight()
        // Uses the same 50 dp threshold as isKeyboardOpen, rounded to whole pixels.
        val roundedPx = activity.convertDpToPx(MINIMUM_HEIGHT_CHANGE).roundToInt()
        if (keyHeight > roundedPx) {
            // Reported negated: an 800 px keyboard gives -800.
            onHeightChanged(-keyHeight)
        } else {
            onHeightChanged(0)
        }
    }
}
