/*
 * Draws the inside of a dashboard tile as a Compose column: a full-width title, then the painter
 * image, then a full-width subtitle, all coloured and styled from ZegoTheme. The three values are
 * fixed at construction, and the operator invoke is called with the current Composer and changed
 * flags.
 */
package app.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.zego.design.compose.styling.ZegoTheme

// Body of a dashboard tile: title, illustration and subtitle stacked in a column.
class DashboardTileCardContent(
    val title: String,
    val icon: Painter,
    val subtitle: String,
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // Tracing start and end are guarded separately, so the trace opened here is closed
            // below only if tracing is still active.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1203550410,
                    changed,
                    -1,
                    "com.cymenex.zego.feature.dashboard.ui.DashboardTileCard.<anonymous> (DashboardTiles.kt:160)"
                )
            }
            Column {
                // Title and subtitle get 16dp horizontal padding plus 16dp on the outer edge (top
                // for the title, bottom for the subtitle), while the image between them keeps the
                // full tile width.
                Text(
                    text = title,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                    color = ZegoTheme.colors.text,
                    style = ZegoTheme.typography.title,
                )
                // A null contentDescription makes accessibility services treat the illustration as
                // decorative.
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                )
                Text(
                    text = subtitle,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                    color = ZegoTheme.colors.text,
                    style = ZegoTheme.typography.body,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously emitted column unchanged.
            composer.skipToGroupEnd()
        }
    }
}
