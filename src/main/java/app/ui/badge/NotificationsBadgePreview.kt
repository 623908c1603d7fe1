/*
 * Composable preview that shows a ProgressBadge at progress 0.6f with a fixed label and icon.
 */
package app.ui.badge

import androidx.compose.runtime.Composable
import com.zego.design.commons.R
import com.zego.design.compose.badge.ProgressBadge

@Composable
fun NotificationsBadgePreview() {
    // Unset parameters use ProgressBadge's defaults.
    ProgressBadge(
        progress = 0.6f,
        label = "Notifications",
        iconRes = R.drawable.ic_brand_notifications,
    )
}
