package app.animation

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Places the captured [Placeable] at the origin, mirrored in right-to-left layouts.
 */
class PlaceRelativeLambda(
    private val place: Placeable
) : Function1<PlacementScope, Unit> {

    /**
     * Offset 0,0 is the start edge, which is the left in left-to-right layouts and the right in
     * right-to-left layouts.
     */
    override fun invoke(scope: PlacementScope) {
        scope.placeRelative(place, 0, 0)
    }
}
