/*
 * Starts home and sends the dashboard view model its banner-click actions, then answers the
 * runtime permission request that follows with a denial through Robolectric's activity shadow.
 * Nearby devices first opens a bottom sheet whose button asks for the permission, while
 * notifications asks straight away. Each test waits for the shadow to record the request, checks
 * which permission was asked, then calls onRequestPermissionsResult with that request's own code
 * and permissions. It finally checks where the app ends up: off the sheet and back on the
 * dashboard, or with the notifications banner still set.
 */
package com.cymenex.zego.feature.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardPermissionsChanged
import com.cymenex.zego.feature.dashboard.viewmodel.NearbyPermissionBannerClick
import com.cymenex.zego.feature.dashboard.viewmodel.NotificationsPermissionBanner
import com.cymenex.zego.feature.dashboard.viewmodel.NotificationsPermissionBannerClick
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.mta.awaitUntil
import com.cymenex.zego.network.app
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 10, nearby devices and notifications, from the program's start: the dashboard's permission banners (HomeStart.kt). */
@RunWith(AndroidJUnit4::class)
class PermissionBannersFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun refusingNearbyDevicesClosesTheSheet() {
        val home = startHome().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        // The action is emitted on the view model directly, so this step does not depend on which
        // banner the dashboard is drawing.
        host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().first().viewModel.emitAction(NearbyPermissionBannerClick)
        settle { host.navController.currentDestination?.id == R.id.navigate_nearby_permission_bottom_sheet }
        val label = app.getString(R.string.nearby_permission_button_label)
        // The sheet composes after navigation, so this waits up to 10 s for the label to exist;
        // onNodeWithText alone would fail at once if the node were not there yet.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(label).performClick()

        // lastRequestedPermission stays null until the app calls requestPermissions, so this polls
        // for it.
        awaitUntil { shadowOf(home).lastRequestedPermission != null }
        val request = shadowOf(home).lastRequestedPermission
        // The array becomes a list because arrays compare by identity; exactly one permission,
        // BLUETOOTH_SCAN, must be asked.
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN), request.requestedPermissions.toList())
        Thread.sleep(1_000) // the user answers a moment later: the request's await is in place by then
        // Passing back the request's own code and permissions lets the app match its pending
        // request. There is one DENIED entry for the one permission asked.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle { host.navController.currentDestination?.id != R.id.navigate_nearby_permission_bottom_sheet }
        // Leaving the sheet is not enough: the destination must be the dashboard itself.
        assertEquals(R.id.navigation_home_dashboard, host.navController.currentDestination?.id)
    }

    @Test
    fun refusingNotificationsKeepsTheirBanner() {
        val home = startHome().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        val dashboard = host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().first().viewModel
        dashboard.emitAction(NotificationsPermissionBannerClick)

        awaitUntil { shadowOf(home).lastRequestedPermission != null }
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        Thread.sleep(1_000)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // back on the dashboard, the permissions are checked again: still refused, the banner stays
        dashboard.emitAction(DashboardPermissionsChanged)
        // The banner is recomputed after DashboardPermissionsChanged, so this waits for the
        // recomputed value rather than reading it at once.
        settle { dashboard.state.value.banner == NotificationsPermissionBanner }
        assertEquals(NotificationsPermissionBanner, dashboard.state.value.banner)
    }
}
