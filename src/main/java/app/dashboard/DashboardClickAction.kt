/*
 * Turns a fixed integer kind into one call on the dashboard view model, so a single function type
 * can serve as many different tap or event handlers. Kinds 0 to 10 emit view-model actions, 11 to
 * 17 fetch or read the score, and kind 14 or any unlisted value first runs a permission check.
 * That check gets a new instance of this class as its grant callback, so it chains back into
 * invoke.
 */
package app.dashboard

import com.cymenex.zego.R
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardAbcClick
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.GaugeAttemptClick
import com.cymenex.zego.feature.dashboard.viewmodel.NearbyPermissionBannerClick
import com.cymenex.zego.feature.dashboard.viewmodel.NotificationsPermissionBannerClick
import com.cymenex.zego.feature.dashboard.viewmodel.OnScroll
import com.cymenex.zego.feature.dashboard.viewmodel.ScoreInfoClick
import com.cymenex.zego.feature.dashboard.viewmodel.SubmitUserFeedback

/**
 * kind is fixed at construction, so each instance always makes the same call however often it is
 * invoked.
 */
internal class DashboardClickAction(
    private val viewModel: DashboardViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 2 emit the same action, as do 1 and 3. Any value outside 0..17 falls to the
        // else branch.
        when (kind) {
            0 -> viewModel.emitAction(ScoreInfoClick)
            1 -> viewModel.emitAction(GaugeAttemptClick)
            2 -> viewModel.emitAction(ScoreInfoClick)
            3 -> viewModel.emitAction(GaugeAttemptClick)
            4 -> viewModel.emitAction(OnScroll)
            5 -> viewModel.emitAction(NearbyPermissionBannerClick)
            6 -> viewModel.emitAction(NotificationsPermissionBannerClick)
            7 -> viewModel.emitAction(SubmitUserFeedback)
            // Kinds 8, 9 and 10 build the same action type and differ only in navigation id and
            // tracking event: acceleration, braking, cornering.
            8 -> viewModel.emitAction(
                DashboardAbcClick(
                    R.id.navigate_extra_feedback_acceleration,
                    TrackingEvent.FEEDBACK_TAP_ACCELERATION,
                ),
            )
            9 -> viewModel.emitAction(
                DashboardAbcClick(
                    R.id.navigate_extra_feedback_braking,
                    TrackingEvent.FEEDBACK_TAP_BRAKING,
                ),
            )
            10 -> viewModel.emitAction(
                DashboardAbcClick(
                    R.id.navigate_extra_feedback_cornering,
                    TrackingEvent.FEEDBACK_TAP_CORNERING,
                ),
            )
            11 -> viewModel.fetchScore()
            12 -> viewModel.fetchScore()
            13 -> viewModel.getCachedScore()
            // Once permission is granted, the nested kind-13 instance runs and calls
            // getCachedScore. The else branch does the same through kind 17.
            14 -> viewModel.checkPermissions(
                onGranted = DashboardClickAction(viewModel, 13),
            )
            15 -> viewModel.fetchScore()
            16 -> viewModel.fetchScore()
            17 -> viewModel.getCachedScore()
            else -> viewModel.checkPermissions(
                onGranted = DashboardClickAction(viewModel, 17),
            )
        }
    }
}
