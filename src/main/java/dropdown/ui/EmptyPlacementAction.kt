/*
 * A placement action that places nothing in the given scope.
 */
package dropdown.ui

import androidx.compose.ui.layout.Placeable

object EmptyPlacementAction : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) = Unit
}
