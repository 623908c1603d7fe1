/*
 * Suspending extension that hands the scope, initial item, target index and velocity to d and
 * returns whatever d returns, typed Any?.
 */
package snapping

import androidx.compose.foundation.gestures.ScrollScope
import dev.chrisbanes.snapper.SnapperFlingBehavior
import dev.chrisbanes.snapper.SnapperLayoutItemInfo

suspend fun SnapperFlingBehavior.FlingSnapContinuation(scope: ScrollScope, initialItem: SnapperLayoutItemInfo, targetIndex: Int, velocity: Float): Any? = d(scope, initialItem, targetIndex, velocity)
