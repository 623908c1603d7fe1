/*
 * Looks up the MotionLayout that drives the toolbar's animation inside the CollapsibleToolbar, or
 * returns null if none exists.
 */
package app.toolbar

import androidx.constraintlayout.motion.widget.MotionLayout

import com.zego.design.R
import com.zego.design.toolbar.CollapsibleToolbar

class MotionLayoutLambda(
    private val toolbar: CollapsibleToolbar,
) : Function0<MotionLayout?> {

    override fun invoke(): MotionLayout? {
        return toolbar.findViewById(R.id.toolbar_motion)
    }
}
