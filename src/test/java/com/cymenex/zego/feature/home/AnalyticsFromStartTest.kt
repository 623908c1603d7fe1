/*
 * Taps home's policies item through BottomNavClickHandler and reads the event straight from the
 * application's analytics manager queue.
 */
package com.cymenex.zego.feature.home

import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.analytics.AnalyticsManagerImp
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.navigation.MainScreen
import home.BottomNavClickHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 59 from the program's start: home's bottom-bar policies item sends its event to the app's AnalyticsManagerImp. */
@RunWith(AndroidJUnit4::class)
class AnalyticsFromStartTest {
    @Test
    fun policiesTabTapReachesTheAnalyticsClient() {
        val home = startHome().get()
        // The cast to the concrete class reaches its queue; any other manager type throws
        // ClassCastException.
        val analytics = ApplicationProvider.getApplicationContext<ZegoApp>().analyticsManager as AnalyticsManagerImp

        val nav = Navigation.findNavController(home, R.id.home_navigation_host_fragment)
        BottomNavClickHandler(home, nav)(MainScreen.Policies) // the bottom bar's policies item

        settle { nav.currentDestination?.id == R.id.navigation_policies }
        assertEquals(R.id.navigation_policies, nav.currentDestination?.id)
        // Each queue entry pairs a "track: " label with the event value; the count must be exactly
        // one, so a tap tracked twice also fails.
        assertEquals(1, analytics.queue.count { it.first == "track: ${TrackingEvent.POLICIES_TAB_TAPPED.value}" })
    }
}
