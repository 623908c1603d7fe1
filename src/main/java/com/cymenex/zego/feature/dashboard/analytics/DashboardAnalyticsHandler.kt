/*
 * Turns dashboard view actions and permission checks into analytics calls. logOnNewAction sends
 * one tracking event for each of four action types (confirm-email banner, nearby-permission
 * banner, renewal-quote tile and scroll) and does nothing for any other action; it does not read
 * the current state. logPermissions reports the dashboard screen view with three permission flags.
 */
package com.cymenex.zego.feature.dashboard.analytics

import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.domain.permissions.PermissionResult
import com.cymenex.zego.feature.dashboard.viewmodel.ConfirmEmailBannerClick
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewAction
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewEvent
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState
import com.cymenex.zego.feature.dashboard.viewmodel.NearbyPermissionBannerClick
import com.cymenex.zego.feature.dashboard.viewmodel.OnScroll
import com.cymenex.zego.feature.dashboard.viewmodel.RenewQuoteTileClick
import javax.inject.Inject

/**
 * Dashboard analytics: the banner and tile taps that have a tracking event, and the dashboard
 * screen view with the permission flags that DashboardViewModel.getPermissions reads.
 */
class DashboardAnalyticsHandler @Inject constructor(
    private val analytics: AnalyticsManager,
) : BaseAnalyticsHandler<DashboardViewState, DashboardViewAction, DashboardViewEvent> {

    override fun logOnNewAction(viewAction: DashboardViewAction, currentState: DashboardViewState) {
        // A newly tracked action needs its own branch here, or the else branch drops it without
        // any report.
        when (viewAction) {
            is ConfirmEmailBannerClick -> analytics.send(TrackingEvent.DASHBOARD_CONFIRM_EMAIL_BANNER_CLICK)
            is NearbyPermissionBannerClick -> analytics.send(TrackingEvent.DASHBOARD_NEARBY_PERMISSION_BANNER_CLICK)
            is RenewQuoteTileClick -> analytics.send(TrackingEvent.RENEWAL_QUOTE_TAPPED)
            is OnScroll -> analytics.send(TrackingEvent.FEEDBACK_HOME_SCROLL)
            else -> Unit
        }
    }

    internal fun logPermissions(result: PermissionResult) {
        // Only a Denied result carries flags, and any other result is sent as fully granted
        // because each flag falls back to true. For example, a Denied with location false and the
        // rest true sends locationGranted=false, motionGranted=true and backgroundGranted=true.
        val denied = result as? PermissionResult.Denied
        analytics.screen(
            TrackingEvent.VIEWED_DASHBOARD_SCREEN,
            mapOf(
                "locationGranted" to (denied?.isLocationGranted ?: true),
                "motionGranted" to (denied?.isMotionGranted ?: true),
                "backgroundGranted" to (denied?.isBackgroundGranted ?: true),
            ),
        )
    }
}
