/*
 * Renders the activity's Compose content: kind 0 shows ObvoVanScreen with a close callback that
 * finishes the activity, and any other kind wraps that same kind-0 content in ZegoTheme.
 */
package obvovan.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.minevia.remove.ObvoVanActivity
import com.cymenex.zego.feature.minevia.remove.ObvoVanScreen

internal class ActivityContent(
    private val activity: ObvoVanActivity,
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                // Keyed on activity, so the same close lambda is kept across recompositions.
                val onCloseClick = remember(activity) { { activity.finish() } }
                ObvoVanScreen(onCloseClick = onCloseClick)
            }

            else -> ZegoTheme(content = { ActivityContent(activity, 0).renderContent() })
        }
    }
}
