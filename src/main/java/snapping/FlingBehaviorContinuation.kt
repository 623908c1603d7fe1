/*
 * Suspending extension that passes the scroll scope, target index and velocity to b and returns
 * its result as Any?.
 */
package snapping

import androidx.compose.foundation.gestures.ScrollScope
import dev.chrisbanes.snapper.SnapperFlingBehavior

suspend fun SnapperFlingBehavior.FlingBehaviorContinuation(scope: ScrollScope, targetIndex: Int, velocity: Float): Any? = b(scope, targetIndex, velocity)
