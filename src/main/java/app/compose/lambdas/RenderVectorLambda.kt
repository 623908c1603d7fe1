/*
 * Holds a painter and its render arguments so vector rendering can be triggered later as a single
 * composable call.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter

class RenderVectorLambda(
    private val painter: VectorPainter,
    private val name: String,
    private val width: Float,
    private val height: Float,
    private val content: @Composable (viewportWidth: Float, viewportHeight: Float) -> Unit
) {
    /**
     * Each call passes the stored name, size and content unchanged to RenderVector.
     */
    @Composable
    operator fun invoke() {
        painter.RenderVector(
            name,
            width,
            height,
            content
        )
    }
}
