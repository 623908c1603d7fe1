/*
 * Composable preview that shows a ProgressBadge at 0.5f progress with isLoading and showBorder set
 * to true.
 */
package app.ui.badge

import androidx.compose.runtime.Composable
import com.zego.design.commons.R
import com.zego.design.compose.badge.ProgressBadge

@Composable
fun SuperDriverBadgePreview() {
    // Parameters left out use ProgressBadge's defaults.
    ProgressBadge(
        progress = 0.5f,
        label = "Super Driver",
        isLoading = true,
        showBorder = true,
        iconRes = R.drawable.ic_brand_trophy,
    )
}
