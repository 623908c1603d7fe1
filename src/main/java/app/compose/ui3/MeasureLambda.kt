/*
 * Measures one composable first and passes its size, in dp, to a second composable, which alone
 * decides the size and placement of the result. Both are subcomposed in the same measure pass
 * under separate slot ids. The first is read only for its size and is never placed, so it is not
 * shown.
 */
package app.compose.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class MeasureLambda(
    private val viewToMeasure: @Composable () -> Unit,
    private val content: @Composable (Dp, Dp) -> Unit,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        p1: SubcomposeMeasureScope,
        p2: Constraints
    ): MeasureResult {
        //measure viewToMeasure without constraints and hand its size to the content
        val measurables = p1.subcompose(
            slotId = "viewToMeasure",
            content = viewToMeasure
        )
        // Constraints() has no upper bounds, so this reads the view's natural size; first() throws
        // if viewToMeasure emits nothing.
        val viewToMeasurePlaceable = measurables.first().measure(Constraints())

        val mainMeasurable = p1.subcompose(slotId = "content") {
            with(p1) {
                // toDp needs a Density, which the measure scope supplies through with(p1).
                content(viewToMeasurePlaceable.width.toDp(), viewToMeasurePlaceable.height.toDp())
            }
        }
        val contentPlaceable = mainMeasurable.first().measure(p2)

        // The layout takes the content's own measured size and puts it at the origin, so incoming
        // constraints shape the result only through the content's measurement.
        return p1.layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}
