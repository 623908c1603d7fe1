/*
 * Detects multi-touch pan, zoom and rotation. Until slop is passed, the changes are accumulated
 * and converted into pixel distances. After that, each event's incremental changes go to
 * onTransform and moved pointers are consumed. The loop keeps running while any pointer stays
 * pressed and stops at once if another handler has already consumed a change.
 */
package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.PI
import kotlin.math.abs

// Reports pan, zoom and rotation changes once the touch slop has been passed
suspend fun AwaitPointerEventScope.transformGesture(rotationEnabled: Boolean, onTransform: (centroid: Offset, panChange: Offset, zoomChange: Float, rotationChange: Float) -> Unit) {
    var rotation = 0f
    var zoom = 1f
    var pan = Offset.Zero
    var pastTouchSlop = false
    val touchSlop = viewConfiguration.touchSlop
    var lockedToPanZoom = false

    awaitFirstDown(requireUnconsumed = false)
    do {
        val event = awaitPointerEvent()
        var canConsume = false
        if (event.changes.any { it.isConsumed }) {
            // Canceled
            break
        }
        // The loop continues only while at least one pointer is down. An event where all pointers
        // have lifted is still processed, and then the loop ends.
        if (event.changes.any { it.pressed }) {
            canConsume = true
        }
        val zoomChange = event.calculateZoom()
        val rotationChange = event.calculateRotation()
        val panChange = event.calculatePan()

        if (!pastTouchSlop) {
            zoom *= zoomChange
            rotation += rotationChange
            pan += panChange

            val centroidSize = event.calculateCentroidSize(useCurrent = false)
            // Zoom and rotation are turned into distances at the centroid's radius so all three
            // compare against the same pixel slop. For example, zoom 1.1 at centroid size 100
            // gives 10 px, and 6 degrees at size 100 gives about 10.5 px.
            val zoomMotion = abs(1 - zoom) * centroidSize
            val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
            val panMotion = pan.getDistance()

            if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                pastTouchSlop = true
                // When rotationEnabled is true and accumulated rotation stayed under slop, every
                // later rotation change is reported as 0.
                lockedToPanZoom = rotationEnabled && rotationMotion < touchSlop
            }
        }

        if (pastTouchSlop) {
            val centroid = event.calculateCentroid(useCurrent = false)
            val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
            // Events with no effective change are skipped, so onTransform sees only real movement.
            if (effectiveRotation != 0f ||
                zoomChange != 1f ||
                panChange != Offset.Zero
            ) {
                onTransform(centroid, panChange, zoomChange, effectiveRotation)
            }
            // Only pointers that moved are consumed, so other detectors reading this event see
            // them as taken.
            event.changes.forEach {
                if (it.positionChanged()) {
                    it.consume()
                }
            }
        }
    } while (canConsume)
}
