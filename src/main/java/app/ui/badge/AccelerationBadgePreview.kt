/*
 * Composable preview that shows one ProgressBadge with fixed progress 1f, a label and an icon.
 */
package app.ui.badge

import androidx.compose.runtime.Composable
import com.zego.design.commons.R
import com.zego.design.compose.badge.ProgressBadge

@Composable
fun AccelerationBadgePreview() {
    // Parameters left out here fall back to ProgressBadge's defaults.
    ProgressBadge(
        progress = 1f,
        label = "Acceleration",
        iconRes = R.drawable.ic_brand_gathering_data,
    )
}
