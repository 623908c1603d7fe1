/*
 * Draws the dashboard permissions banner in its not-granted state, using fixed strings and flags
 * and z2_2.G as the click handler. The model's arguments are positional, so their meaning follows
 * PermissionsStatusUiModel's declaration order.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.paging.z2_2
import com.cymenex.zego.R
import com.cymenex.zego.feature.dashboard.ui.DashboardPermissionsBanner
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel

@Composable
fun PermissionsBannerPreview() {
    DashboardPermissionsBanner(
        uiModel = PermissionsStatusUiModel.PermissionNotGranted(
            true,
            R.string.permission_view_title,
            R.string.permission_view_subtitle,
            false,
            false,
            false,
            null,
        ),
        onClick = z2_2.G,
    )
}
