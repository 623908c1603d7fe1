/*
 * Lays out the dashboard's scrolling column: score gauge, an optional alert banner, tiles, a
 * permissions banner when permissions are missing, tracking content, an optional feedback banner
 * and space at the bottom for a banner stack. All content comes from the DashboardViewState passed
 * in. The class only reads that state and passes user events to the lambdas it was built with.
 */
package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.zego.design.compose.banner.AlertBanner
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.dashboard.ui.DashboardPermissionsBanner
import com.cymenex.zego.feature.dashboard.ui.DashboardScoreGauge
import com.cymenex.zego.feature.dashboard.ui.DashboardScrollConnection
import com.cymenex.zego.feature.dashboard.ui.SubmitFeedbackBanner
import com.cymenex.zego.feature.dashboard.ui.TilesContent
import com.cymenex.zego.feature.dashboard.ui.TrackingContent
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardTile
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel

class DashboardContentSlot(
    private val onPullRefresh: () -> Unit,
    private val state: DashboardViewState,
    private val onTileClick: (DashboardTile) -> Unit,
    private val onSubmitFeedback: () -> Unit,
    private val onBannerAction: () -> Unit,
    private val onBannerDismiss: () -> Unit,
    private val onBannerClose: () -> Unit,
    private val velrifenHandler: VelrifenHandler,
) {
    @Composable
    operator fun invoke() {
        val scroll = rememberScrollState()
        // remember has no keys, so the connection is built once for this call site and keeps the
        // onPullRefresh from the first composition.
        val connection = remember { DashboardScrollConnection(onPullRefresh = onPullRefresh) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scroll)
                .nestedScroll(connection)
                .padding(horizontal = ZegoTheme.spacing.large),
        ) {
            DashboardScoreGauge()
            // The banner is shown only when state.banner is non-null. The icon falls back to the
            // banner style's resourceId when the banner has none.
            state.banner?.let { banner ->
                Spacer(modifier = Modifier.height(ZegoTheme.spacing.medium))
                AlertBanner(
                    style = banner.style,
                    title = banner.title.resolve(),
                    message = banner.message.resolve(),
                    leadingIconRes = banner.icon ?: banner.style.resourceId,
                    onClick = onBannerAction,
                )
            }
            TilesContent(state = state, onTileClick = onTileClick)

            (state.permissionsState as? PermissionsStatusUiModel.PermissionNotGranted)?.let { notGrantedState ->
                Spacer(modifier = Modifier.height(ZegoTheme.spacing.large))
                // The safe cast above gives null for every other permissions state, including
                // null, and then this banner and its spacer are skipped. A new
                // PermissionSettingsHandler is built on each recomposition from the not-granted
                // state and the handler.
                DashboardPermissionsBanner(
                    granted = notGrantedState,
                    onSettingsClick = PermissionSettingsHandler(notGrantedState, velrifenHandler),
                )
            }
            // This large spacer is always drawn, so the tracking content keeps its gap whether or
            // not the permissions banner appeared.
            Spacer(modifier = Modifier.height(ZegoTheme.spacing.large))

            TrackingContent()

            // Any visibility other than VISIBLE hides the feedback banner.
            if (state.bottomTextVisibility == DashboardViewState.VisibilityState.VISIBLE) {
                SubmitFeedbackBanner(onSubmitFeedback = onSubmitFeedback)
            }

            // Reserves 112.dp when the stack's item count plus offset is positive. For example, 2
            // items with offset 0 gives 2, so the spacer is added. 0 items with offset 0 gives 0,
            // so no spacer is added.
            val hiddenStacksHeight =
                112.dp.takeIf { state.bannersStack.items.size + state.bannersStack.offset > 0 }
            if (hiddenStacksHeight != null) {
                Spacer(modifier = Modifier.height(hiddenStacksHeight))
            }
        }
    }
}
