/*
 * Bundles every DashboardScreen argument with the Compose change flags, so the screen can be
 * called again later through a plain (Composer, Int) function. All fields are set once at
 * construction and passed straight through. Only the composer comes from the caller.
 */
package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.dashboard.ui.DashboardScreen
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel

/**
 * Restart lambda that runs DashboardScreen again with the captured arguments
 * when its recompose scope is invalidated.
 */
class DashboardScreenComposable(
    private val dashboardViewModel: DashboardViewModel,
    private val homeViewModel: HomeViewModel,
    private val velrifenHandler: VelrifenHandler,
    private val onDashboardAction: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onTrackingClick: (Any?) -> Unit,
    private val onInsightsClick: (Any?) -> Unit,
    private val onBannerClick: (Any?) -> Unit,
    private val onFeedbackSubmit: (Any?, Any?) -> Any?,
    private val onErrorDismiss: (Any?) -> Unit,
    private val onNotificationsClick: (Any?, Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onNavigate: (Any?) -> Unit,
    private val onSelectItem: (Any?) -> Any?,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultsFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed value given here is not used. The flags captured at construction are sent
     * instead, so each rerun gets the same flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
      // The low bit is ORed into the first flag word, which Compose reads as a forced
      // recomposition. With changedFlags 6, for example, 7 goes through updateChangedFlags. The
      // second word is only normalized, and defaultsFlags passes through unchanged.
      DashboardScreen(
          dashboardViewModel = dashboardViewModel,
          homeViewModel = homeViewModel,
          velrifenHandler = velrifenHandler,
          onDashboardAction = onDashboardAction,
          onRetry = onRetry,
          onTrackingClick = onTrackingClick,
          onInsightsClick = onInsightsClick,
          onBannerClick = onBannerClick,
          onFeedbackSubmit = onFeedbackSubmit,
          onErrorDismiss = onErrorDismiss,
          onNotificationsClick = onNotificationsClick,
          onRefresh = onRefresh,
          onSettingsClick = onSettingsClick,
          onNavigate = onNavigate,
          onSelectItem = onSelectItem,
          composer = composer,
          changed = updateChangedFlags(changedFlags or 1),
          changed1 = updateChangedFlags(changedFlags2),
          changed2 = defaultsFlags
      )
    }
}
