/*
 * Produces a measure result for a lazy layout. The content size plus a fixed extra width and
 * height is clamped to the packed constraints and handed to the scope's layout with no alignment
 * lines, together with the caller's placement block.
 */
package app.compose.support

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * Lays out content of the given size plus the extra width and height, kept within [constraints].
 */
class LazyLayoutMeasureLambda(val measureScope: LazyLayoutMeasureScope, val constraints: Long, val extraWidth: Int, val extraHeight: Int) : (Int, Int, (Placeable.PlacementScope) -> Unit) -> Any {
    override fun invoke(width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): Any {
        // The packed Long is wrapped again in Constraints before clamping. For example, width 100
        // plus extraWidth 16 with maxWidth 110 gives 110; with minWidth 120 it gives 120.
        val constrainedWidth = Constraints(constraints).constrainWidth(width + extraWidth)
        val constrainedHeight = Constraints(constraints).constrainHeight(height + extraHeight)
        return measureScope.layout(constrainedWidth, constrainedHeight, kotlin.collections.emptyMap(), placement)
    }
}
