/*
 * Exposes the state's onPull as a plain function of the pull amount, returning whatever onPull
 * returns.
 */
package app.pullrefresh

import androidx.compose.material.pullrefresh.PullRefreshState

class PullRefreshOnPullReference(
    private val state: PullRefreshState
) : ((Float) -> Float) {
    override fun invoke(pullAmount: Float): Float = state.onPull(pullAmount)
}
