/*
 * Sets the referrals assignment on Experiment, builds HomeActivity from the Intent that
 * launchSignedIn returns, and opens the account screen. It then checks the settings view model's
 * banners and the screen event in the analytics queue. The flag must be assigned before
 * launchSignedIn, because that call runs the job that fetches the variants.
 */
package com.cymenex.zego.feature.home

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.analytics.AnalyticsManagerImp
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity
import com.cymenex.zego.feature.settings.presentation.SettingsBanner
import com.cymenex.zego.feature.startup.launchSignedIn
import com.cymenex.zego.feature.settings.presentation.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 58 from the program's start: the flag client's "referrals" flag, fetched by the launcher's start-up jobs, puts the referral banner on the account screen. */
@RunWith(AndroidJUnit4::class)
class FeatureFlagFromStartTest {
    @Test
    fun referralsFlagShowsTheReferralBanner() {
        val app = ApplicationProvider.getApplicationContext<ZegoApp>()
        Experiment.assignments[RemoteFlag.REFERRALS.value] = Variant("on")
        // the launcher's before-login job fetched the flag client's variants; it routes the signed-in user home
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.launchSignedIn(onboarded = true)).setup().get()
        // With a condition that is already true, settle idles the main looper once and returns.
        settle { true }
        home.onAccountClicked()
        val nav = Navigation.findNavController(home, R.id.home_navigation_host_fragment)
        settle { nav.currentDestination?.id == R.id.navigation_settings }
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        // primaryNavigationFragment is the settings fragment once the host is on settings; the !!
        // throws if no fragment is primary.
        val settings = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[SettingsViewModel::class.java]
        // Expects the referral banner to be the only banner, not just one of several.
        assertEquals(listOf(SettingsBanner.Referral), settings.state.value.banners)
        // The account screen's view is recorded under a "screen: " label, while taps use "track:
        // ".
        assertTrue((app.analyticsManager as AnalyticsManagerImp).queue.any { it.first == "screen: ${TrackingEvent.VIEWED_ACCOUNT_SCREEN.value}" })
    }
}
