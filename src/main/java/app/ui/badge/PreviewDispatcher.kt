/*
 * Chooses one composable to render from an integer index, passing the same modifier to whichever
 * is picked.
 */
package app.ui.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zego.design.compose.badge.BadgePound
import com.zego.design.compose.badge.BadgeTick
import com.zego.design.compose.badge.NewBadge
import com.cymenex.zego.coreui.composable.LoadingOverlay
import com.cymenex.zego.coreui.composable.LoadingScreen
import com.cymenex.zego.feature.lorvilix.NoIncidentReportContent

class PreviewDispatcher(
    private val modifier: Modifier,
    private val previewIndex: Int,
) {

    @Composable
    fun renderContent() {
        // Indexes 0 to 4 map to fixed composables, and any other value, negatives included, shows
        // NoIncidentReportContent, so 7 or -1 both land there.
        when (previewIndex) {
            0 -> BadgePound(modifier)
            1 -> BadgeTick(modifier)
            2 -> NewBadge(modifier)
            3 -> LoadingOverlay(modifier)
            4 -> LoadingScreen(modifier)
            else -> NoIncidentReportContent(modifier)
        }
    }
}
