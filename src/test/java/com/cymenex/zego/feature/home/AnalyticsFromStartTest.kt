package com.cymenex.zego.feature.home

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.ZegoApp
import com.cymenex.zego.analytics.AnalyticsManagerImp
import com.cymenex.zego.analytics.TrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 59 from the program's start: home's help button sends its event to the app's AnalyticsManagerImp. */
@RunWith(AndroidJUnit4::class)
class AnalyticsFromStartTest {
    @Test
    fun helpClickReachesTheAnalyticsClient() {
        val home = startHome().get()
        val analytics = ApplicationProvider.getApplicationContext<ZegoApp>().analyticsManager as AnalyticsManagerImp

        home.onHelpClicked()
        settle { analytics.queue.any { it.first.endsWith(TrackingEvent.DASHBOARD_HELP_BUTTON_TAPPED.value) } }

        val sent = analytics.queue.last { it.first.endsWith(TrackingEvent.DASHBOARD_HELP_BUTTON_TAPPED.value) }
        assertEquals("track: ${TrackingEvent.DASHBOARD_HELP_BUTTON_TAPPED.value}", sent.first)
    }
}
