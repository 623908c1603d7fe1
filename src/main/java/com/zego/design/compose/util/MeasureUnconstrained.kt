package com.zego.design.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Measures [viewToMeasure] without constraints and hands its width and height to [content],
 * which is laid out in the incoming constraints. [viewToMeasure] itself is not placed.
 */
@Composable
fun MeasureUnconstrained(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (width: Dp, height: Dp) -> Unit,
) {
    SubcomposeLayout { constraints ->
        val measured = subcompose("viewToMeasure", viewToMeasure)
            .map { it.measure(Constraints()) }
        val width = (measured.maxOfOrNull { it.width } ?: 0).toDp()
        val height = (measured.maxOfOrNull { it.height } ?: 0).toDp()
        val placeables = subcompose("content") { content(width, height) }
            .map { it.measure(constraints) }
        val layoutWidth = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val layoutHeight = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(layoutWidth, layoutHeight) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
