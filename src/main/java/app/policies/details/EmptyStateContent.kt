/*
 * Picks an empty-state composable from an integer variant and hands the empty flag to whichever
 * one it draws.
 */
package app.policies.details

import androidx.compose.runtime.Composable
import com.cymenex.zego.feature.policies.presentation.ui.EmptyView
import com.cymenex.zego.feature.startup.presentation.ui.StartupAnimation

internal class EmptyStateContent(
    private val variant: Int,
    private val empty: Boolean,
) {
    @Composable
    fun render() {
        // Both 0 and 1 show EmptyView; any other value, negatives included, shows
        // StartupAnimation.
        when (variant) {
            0 -> EmptyView(isEmpty = empty)
            1 -> EmptyView(isEmpty = empty)
            else -> StartupAnimation(empty)
        }
    }
}
