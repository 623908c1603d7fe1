/*
 * Forwards to the state's snapToItemInternal, snapping to index with offset inside the caller's
 * ScrollScope.
 */
package app.staggeredgrid

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

internal suspend fun snapToItem(
    state: LazyStaggeredGridState,
    scope: ScrollScope,
    index: Int,
    offset: Int
) = state.snapToItemInternal(scope, index, offset)
