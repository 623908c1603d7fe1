package app.animation

import androidx.compose.ui.layout.Placeable

/** Places [placeable] at the sum of two packed integer offsets. */
class PlacementBlock(
    private val placeable: Placeable,
    private val offset: Long,
    private val baseOffset: Long,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Example: a base of x=10, y=20 plus an offset of x=3, y=5 places at (13, 25). Each half is
     * read as a signed Int.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // A packed offset holds x in its high 32 bits and y in its low 32 bits.
        with(placementScope) {
            placeable.place(
                x = (baseOffset shr 32).toInt() + (offset shr 32).toInt(),
                y = baseOffset.toInt() + offset.toInt(),
            )
        }
    }
}
