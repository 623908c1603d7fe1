/*
 * Detects a horizontal drag by waiting for a press, then for horizontal movement beyond touch
 * slop, then streaming each horizontal delta to onDrag until the pointer lifts or the drag is
 * cancelled.
 */
package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalPointerSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.jvm.internal.Ref

suspend fun AwaitPointerEventScope.horizontalDragGesture(onTap: () -> Unit, onNoDrag : () -> Unit, onOffset : (Offset) -> Unit, onDrag: (PointerInputChange, Float) -> Unit) {
    val down = awaitFirstDown(requireUnconsumed = false)
    val slopRef = Ref.FloatRef()
    // If the slop wait ends without a drag, for example on cancel or lift, the function returns
    // without calling any callback.
    val drag = awaitHorizontalPointerSlopOrCancellation(down.id, down.type, DragSlopCallback(slopRef)) ?: return
    onOffset(drag.position)
    // The first onDrag call gets the overshoot past slop recorded by DragSlopCallback, not the
    // full movement.
    onDrag(drag, slopRef.element)
    // horizontalDrag returns true when the pointer lifted normally, which here calls onTap; false,
    // on cancellation, calls onNoDrag.
    if (horizontalDrag(drag.id) { event -> onDrag(event, event.positionChange().x) } ) {
        onTap()
    }
    else {
        onNoDrag()
    }
}
