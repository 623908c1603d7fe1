/*
 * Suspending extension that hands the scope, initial item, target index, velocity and direction
 * flag to c and returns whatever c returns, typed Any?.
 */
package snapping

import androidx.compose.foundation.gestures.ScrollScope
import dev.chrisbanes.snapper.SnapperFlingBehavior
import dev.chrisbanes.snapper.SnapperLayoutItemInfo

suspend fun SnapperFlingBehavior.FlingScrollContinuation(scope: ScrollScope, initialItem: SnapperLayoutItemInfo, targetIndex: Int, velocity: Float, forward: Boolean): Any? = c(scope, initialItem, targetIndex, velocity, forward)
