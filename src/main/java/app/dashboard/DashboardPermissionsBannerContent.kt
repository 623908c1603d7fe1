/*
 * Holds the banner's modifier, permission state, settings callback and Compose flags, so that a
 * later call with a composer can draw DashboardPermissionsBanner again with the same values.
 */
package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.cymenex.zego.feature.dashboard.ui.DashboardPermissionsBanner
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel
import com.cymenex.zego.feature.permissions.ui.SettingsDestination

internal class DashboardPermissionsBannerContent(
    private val modifier: Modifier,
    private val granted: PermissionsStatusUiModel.PermissionNotGranted,
    private val onSettingsClick: (SettingsDestination) -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The flags sent on come from the stored changedFlags with the low bit set, so 6 becomes 7.
     * The extraFlags value is passed through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        DashboardPermissionsBanner(
            modifier,
            granted,
            onSettingsClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }
}
