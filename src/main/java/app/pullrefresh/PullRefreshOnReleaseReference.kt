/*
 * Exposes the state's onRelease as a suspending function of the release velocity, returning
 * whatever onRelease returns.
 */
package app.pullrefresh

import androidx.compose.material.pullrefresh.PullRefreshState

class PullRefreshOnReleaseReference(
    private val state: PullRefreshState
) : (suspend (Float) -> Float) {
    override suspend fun invoke(velocity: Float): Float {
        return state.onRelease(velocity)
    }
}
