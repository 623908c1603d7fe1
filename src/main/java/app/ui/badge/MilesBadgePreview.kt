/*
 * Composable preview that shows a ProgressBadge at progress 0f with a fixed label and icon, other
 * arguments defaulted.
 */
package app.ui.badge

import androidx.compose.runtime.Composable
import com.zego.design.commons.R
import com.zego.design.compose.badge.ProgressBadge

@Composable
fun MilesBadgePreview() {
    ProgressBadge(
        progress = 0f,
        label = "250 Miles",
        iconRes = R.drawable.ic_brand_acceleration,
    )
}
