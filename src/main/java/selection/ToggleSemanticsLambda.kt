/*
 * A single-argument function whose variant decides its behaviour: it either writes the selected
 * semantics property or reads a LayoutNode measure-pending flag.
 */
package selection

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

internal class ToggleSemanticsLambda(
    private val stableState: Boolean,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(
        target: Any?,
    ): Any? {
        // Variants 0 and 1 set the selected semantics; any other reports a pending measure
        return when (variant) {
            // The target is cast without a check, so any other type throws ClassCastException.
            0, 1 -> {
                (target as SemanticsPropertyReceiver).selected = stableState
                Unit
            }

            else -> {
                val node = target as LayoutNode
                // stableState picks the flag. For example, variant 2 with stableState false
                // returns measurePending, and with true it returns lookaheadMeasurePending.
                if (stableState) node.lookaheadMeasurePending else node.measurePending
            }
        }
    }
}
