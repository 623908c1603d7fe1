package com.cymenex.zego.feature.dashboard

import android.Manifest
import android.os.Looper
import android.os.PowerManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.viewmodel.ScoreState
import com.cymenex.zego.feature.dashboard.viewmodel.TrackingInfoState
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel
import com.cymenex.zego.feature.tooltip.presentation.TooltipFragment
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewAction
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel
import com.cymenex.zego.network.app
import com.cymenex.zego.ui.bottomsheet.presentation.ZegoBottomSheetFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Jobs 13 (second half) and 17 from the program's start (HomeStart.kt, with the start's score fetch, so a score is cached): the user grants the tracking permissions the banner
 * asks for and comes back to the app (window focus), the dashboard refetches and shows the back end's driver score with its
 * ABC tracking status, and the driver-score tooltip opens once. The tooltip's animation loops forever, so frames run only as
 * the clock advances.
 */
@RunWith(AndroidJUnit4::class)
class DashboardPermissionsFromStartTest {
    private lateinit var home: HomeActivity
    private val host get() = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
    private val dashboard get() = host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().first().viewModel

    private fun grantAndReturn() {
        home = startHome(identifyAndScore = true).get()
        ShadowChoreographer.setPaused(true)
        frames { dashboard.state.value.permissionsState is PermissionsStatusUiModel.PermissionNotGranted }
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
        )
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        home.onWindowFocusChanged(true)
        frames { dashboard.state.value.scoreState is ScoreState.SuccessGauge }
    }

    /** Job 13: once the permissions are granted the banner goes and the gauge shows the score. */
    @Test
    fun grantedPermissionsBringTheDriverScore() {
        grantAndReturn()
        val state = dashboard.state.value
        // The user's policy is annual: the gauge shows the annual score, the mean of the year's scores 71, 76.5 and 82.
        val gauge = state.scoreState as ScoreState.SuccessGauge
        assertEquals(76.5, gauge.newScore, 0.0)
        assertTrue(gauge.isAnnualScore)
        assertEquals(PermissionsStatusUiModel.Void, state.permissionsState)
        assertTrue(state.trackingInfoState is TrackingInfoState.ABC)
    }

    /** Job 17: the first score shown opens the driver-score tooltip; "explore now" closes it. */
    @Test
    fun theFirstScoreOpensTheTooltip() {
        grantAndReturn()
        frames { host.navController.currentDestination?.id == R.id.navigate_driver_score_tooltip }
        assertEquals(R.id.navigate_driver_score_tooltip, host.navController.currentDestination?.id)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ZegoBottomSheetFragment>().first()
        frames { sheet.childFragmentManager.fragments.any { it is TooltipFragment } }
        ViewModelProvider(sheet.childFragmentManager.fragments.filterIsInstance<TooltipFragment>().first())[TooltipViewModel::class.java]
            .handleAction(TooltipViewAction.ExploreNowClick)
        frames { host.navController.currentDestination?.id == R.id.navigation_home_dashboard }
        assertEquals(R.id.navigation_home_dashboard, host.navController.currentDestination?.id)
    }

    private fun frames(done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
