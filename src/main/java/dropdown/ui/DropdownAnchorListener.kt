/*
 * Feeds layout callbacks into a DropdownMenuState, with the kind given at construction deciding
 * how the incoming value is read. Each value is stored in the state and followed by
 * updatePosition, so the menu position is recomputed on every anchor move or popup resize.
 */
package dropdown.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

import kotlin.math.roundToInt

class DropdownAnchorListener(
    private val state: DropdownMenuState,
    private val kind: Int
) : Function1<Any?, Unit> {

    // Kind 0 records the anchor's bounds in the window, any other kind the popup's measured size.
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Uses the parent of the given coordinates, and throws if there is no parent or
                // the value is not LayoutCoordinates.
                val coordinates = (value as LayoutCoordinates).parentLayoutCoordinates!!
                val size = coordinates.size
                val globalPos = coordinates.positionInWindow()
                val rect = IntRect(
                    offset = IntOffset(globalPos.x.roundToInt(), globalPos.y.roundToInt()),
                    size = size
                )
                state.parentBounds.value = rect
                state.updatePosition()
            }
            else -> {
                state.popupContentSize.value = value as IntSize
                state.updatePosition()
            }
        }
    }
}
