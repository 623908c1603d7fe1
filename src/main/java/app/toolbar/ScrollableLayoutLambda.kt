/*
 * Looks up the scrollable FrameLayout inside the CollapsibleToolbar by its id, or returns null if
 * none exists.
 */
package app.toolbar

import android.widget.FrameLayout

import com.zego.design.R
import com.zego.design.toolbar.CollapsibleToolbar

class ScrollableLayoutLambda(
    private val toolbar: CollapsibleToolbar,
) : Function0<FrameLayout?> {

    override fun invoke(): FrameLayout? {
        return toolbar.findViewById(R.id.scrollable)
    }
}
