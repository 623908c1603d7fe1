/*
 * Drives home's dashboard after a full start. Each test starts home with startHome, then either
 * sends a view action to the dashboard's view model or waits for its state. It checks the
 * navigation controller's destination or the view-model state. The getters look up the activity's
 * fragments again on every read, so they see whatever exists after the last looper run. settle
 * returns quietly when it runs out of tries, so every wait is followed by an assertion.
 */
package com.cymenex.zego.feature.dashboard

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.viewmodel.*
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.permissions.ui.PermissionsStatusUiModel
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseFragment
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 13, 19, 21, 43 from the program's start: a signed-in Sense user lands on home's dashboard (HomeStart.kt). */
@RunWith(AndroidJUnit4::class)
class DashboardFromStartTest {
    /**
     * Each test sets this before reading any getter below; reading a getter first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeActivity
    private val host get() = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
    private val nav get() = host.navController
    /**
     * first() throws NoSuchElementException while no DashboardFragment is attached to the host.
     */
    private val dashboard get() = host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().first().viewModel

    /**
     * The action goes straight to the view model, not through the views, and the test passes only
     * if the host ends on destination.
     */
    private fun open(action: DashboardViewAction, destination: Int) {
        home = startHome().get()
        dashboard.emitAction(action)
        settle { nav.currentDestination?.id == destination }
        assertEquals(destination, nav.currentDestination?.id)
    }

    /** Job 13: without the tracking permissions the dashboard shows the inactive gauge and the permission banner. */
    @Test
    fun withoutPermissionsTheInactiveGaugeAndThePermissionBanner() {
        home = startHome().get()
        // The view model loads the permission state on a background dispatcher, so the test waits
        // for it before reading the gauge; the cast below relies on this wait.
        settle { dashboard.state.value.permissionsState is PermissionsStatusUiModel.PermissionNotGranted }
        assertEquals(ScoreState.InactiveGauge, dashboard.state.value.scoreState)
        assertFalse((dashboard.state.value.permissionsState as PermissionsStatusUiModel.PermissionNotGranted).locationGranted)
    }

    /** Job 19: the renewal-quote tile opens price before sense, which shows the back end's quote priced on the user's score. */
    @Test
    fun renewQuoteOpensPriceBeforeSense() {
        open(RenewQuoteTileClick, R.id.navigation_price_before_sense)
        settle { host.childFragmentManager.fragments.any { it is PriceBeforeSenseFragment } }
        val screen = host.childFragmentManager.fragments.filterIsInstance<PriceBeforeSenseFragment>().first()
        val model = ViewModelProvider(screen)[PriceBeforeSenseViewModel::class.java]
        // The quote comes from the back end after Loading; any state other than RenewalQuote makes
        // the cast throw ClassCastException.
        settle { model.state.value !is PriceBeforeSenseViewState.Loading }
        val quote = model.state.value as PriceBeforeSenseViewState.RenewalQuote
        assertEquals(82.toByte(), quote.mibeLor)
        assertEquals("HIGH", quote.mibeLorType)
        // This checks a relation, not a fixed price: the price before sense must equal the renewal
        // price plus the sense savings.
        assertEquals(quote.priceBeforeSense!!.value, quote.renewalPrice.value + quote.senseSavings.value)
    }

    /** Job 21: the nearby-devices banner opens the permission sheet. */
    @Test
    fun nearbyBannerOpensThePermissionSheet() = open(NearbyPermissionBannerClick, R.id.navigate_nearby_permission_bottom_sheet)

    /** Job 43: the referral banner opens the refer-a-friend sheet. */
    @Test
    fun referralBannerOpensReferAFriend() = open(BannerClick(DashboardBanner.Referral), R.id.navigate_to_refer_a_friend)
}
