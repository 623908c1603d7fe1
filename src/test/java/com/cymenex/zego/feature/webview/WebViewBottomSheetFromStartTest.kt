/*
 * Starts at home, clicks the dashboard's referral banner through the dashboard view model, and
 * waits for WebViewBottomSheetFragment to have a view and for its web view to load a URL. It then
 * taps the sheet's close button and waits until the nav controller is back on the dashboard
 * destination.
 */
package com.cymenex.zego.feature.webview

import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.viewmodel.BannerClick
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardBanner
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.ui.bottomsheet.presentation.WebViewBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 44 (bottom sheet) from the program's start: the dashboard's referral banner opens its page in the web-view sheet. */
@RunWith(AndroidJUnit4::class)
class WebViewBottomSheetFromStartTest {
    @Test
    fun theSheetLoadsItsPageAndCloseDismissesIt() {
        val home = startHome().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        // The dashboard fragment is looked up among the nav host's child fragments, since the nav
        // host holds the destinations it shows.
        host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().first().viewModel
            .emitAction(BannerClick(DashboardBanner.Referral))
        // The sheet must have a view before requireView is used, because requireView throws while
        // the view is null.
        settle { host.childFragmentManager.fragments.any { it is WebViewBottomSheetFragment && it.view != null } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<WebViewBottomSheetFragment>().first()
        val web = sheet.requireView().findViewById<WebView>(R.id.webView)
        // The shadow records the last URL given to the WebView. Only that some URL was loaded is
        // checked, not which one.
        settle { shadowOf(web).lastLoadedUrl != null }
        assertNotNull(shadowOf(web).lastLoadedUrl)

        sheet.requireView().findViewById<android.view.View>(R.id.bottomsheet_close)!!.performClick()
        // Closing is checked through navigation: the current destination must become the dashboard
        // again.
        settle { host.navController.currentDestination?.id == R.id.navigation_home_dashboard }
        assertEquals(R.id.navigation_home_dashboard, host.navController.currentDestination?.id)
    }
}
