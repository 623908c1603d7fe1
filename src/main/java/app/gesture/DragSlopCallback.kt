/*
 * Slop callback that consumes the pointer change and stores the overshoot past slop in the shared
 * FloatRef, so the caller can read it after the wait returns.
 */
package app.gesture

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

internal class DragSlopCallback(val slopRef: Ref.FloatRef) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, over: Float) {
        change.consume()
        slopRef.element = over
    }
}
