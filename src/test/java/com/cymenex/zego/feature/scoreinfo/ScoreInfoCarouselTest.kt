package com.cymenex.zego.feature.scoreinfo

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.feature.scoreinfo.analytics.ScoreInfoAnalyticsHandler
import com.cymenex.zego.feature.scoreinfo.ui.SCORE_INFO_FRAGMENT_ID
import com.cymenex.zego.feature.scoreinfo.viewmodel.NavigateToPage
import com.cymenex.zego.feature.scoreinfo.viewmodel.NextClick
import com.cymenex.zego.feature.scoreinfo.viewmodel.OkClick
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoStateHandler
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel
import com.cymenex.zego.ui.bottomsheet.events.DismissDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 15: the score explainer pages on with Next, the last page shows OK, and OK closes the sheet. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ScoreInfoCarouselTest {
    private val sent = mutableListOf<AnalyticsEvent>()
    private val analytics = object : AnalyticsManager {
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) { sent += event }
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) { sent += event }
        override fun identity() {}
        override fun flush() {}
    }

    @Test
    fun nextThroughEveryPageThenOkDismisses() = runBlocking {
        val channel = BottomSheetEventsChannel()
        val model = ScoreInfoViewModel(ScoreInfoStateHandler(), channel, ScoreInfoAnalyticsHandler(analytics))
        val pages = model.state.value.pageItems.size
        repeat(pages - 1) { model.handleAction(NextClick) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(OkClick, model.state.value.buttonAction)
        assertEquals(NavigateToPage(1), model.viewEvents.first())
        model.handleAction(OkClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DismissDialog(SCORE_INFO_FRAGMENT_ID), channel.viewEvents.first())
        assertEquals(pages - 1, sent.count { it == TrackingEvent.SCORE_INFO_NEXT })
        assertEquals(TrackingEvent.SCORE_INFO_OK, sent.last())
    }
}
