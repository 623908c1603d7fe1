package app.animation

import androidx.compose.animation.ContentTransform
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Places the captured [Placeable] at the origin using the target content z-index of the transform.
 */
class PlaceWithZIndexLambda(
    private val place: Placeable,
    private val state: ContentTransform
) : Function1<PlacementScope, Unit> {

    /**
     * The z-index is read at each placement, so later changes to the transform apply on
     * re-placement. Higher values draw above siblings.
     */
    override fun invoke(scope: PlacementScope) {
        val z = state.targetContentZIndex
        scope.place(place, 0, 0, z)
    }
}
