/*
 * Holds the arguments for a PullRefreshIndicator call and passes them through unchanged when
 * invoked inside composition. The values are fixed at construction, so a changed refreshing flag
 * or state needs a new wrapper.
 */
package app.pullrefresh

import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class PullRefreshIndicatorWrapper(
    private val refreshing: Boolean,
    private val state: PullRefreshState,
    private val modifier: Modifier,
    private val contentColor: Color,
    private val backgroundColor: Color,
    private val contentScale: Boolean
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order must match PullRefreshIndicator's parameter
        // list.
        PullRefreshIndicator(
            refreshing,
            state,
            modifier,
            contentColor,
            backgroundColor,
            contentScale
        )
    }
}
