/*
 * Lays out the pull-refresh indicator in a full-size box. While refreshing it shows a spinning
 * CircularProgressIndicator, and otherwise the arrow indicator driven by the pull state. Both
 * children get the same square size, so switching between them keeps the same footprint.
 */
package app.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.pullrefresh.CircularArrowIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.c
import androidx.compose.material.pullrefresh.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class PullRefreshIndicatorContent(
    private val color: Color,
    private val state: PullRefreshState,
) {
    @Composable
    operator fun invoke(refreshing: Boolean) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Companion.f) {
            // The sum of c and d, doubled below to give the indicator's full width and height.
            val indicatorSize = c + d

            // The branch is chosen on each composition from the refreshing argument.
            if (refreshing) {
                CircularProgressIndicator(
                    modifier = Modifier.size(indicatorSize * 2),
                    color = color,
                    strokeWidth = d
                )
            } else {
                CircularArrowIndicator(
                    state,
                    color,
                    Modifier.size(indicatorSize * 2)
                )
            }
        }
    }
}
