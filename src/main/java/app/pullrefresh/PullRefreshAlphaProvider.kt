/*
 * Supplies an alpha value read from the pull-refresh state, with the formula chosen by mode.
 */
package app.pullrefresh

import androidx.compose.material.pullrefresh.PullRefreshState

class PullRefreshAlphaProvider(
    private val state: PullRefreshState,
    private val mode: Int
) : (() -> Float) {
    fun calculateAlpha(): Float = when (mode) {
        // Mode 0 gives 1 once progress reaches 1 and 0.3 before that; any other mode gives half of
        // f.
        0 -> if (state.progress >= 1f) 1f else 0.3f
        else -> state.f.floatValue * 0.5f
    }

    override fun invoke(): Float = calculateAlpha()
}
