/*
 * Checks ExtraFeedbackViewModel for the braking kind. The fragment id stored in SavedStateHandle
 * selects the Braking state. A LearnMoreClick action then emits GoToLearnMore whose destination is
 * a web-view sheet for the braking URL, and the analytics handler reports both the sheet and the
 * tap. A local AnalyticsManager records events from send and screen in one list, so the order
 * across both kinds of call is checked together.
 */
package com.cymenex.zego.feature.trackinginfo

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.env.WebAppLinks
import com.cymenex.zego.feature.trackinginfo.abc.analytics.ExtraFeedbackAnalyticsHandler
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackAction
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackStateHandler
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewEvent
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewState
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.FRAGMENT_ID
import com.cymenex.zego.navigation2.BottomSheetWebViewDest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 18: the braking "how to improve" sheet shows the braking tips and its link opens the braking guide. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ExtraFeedbackTest {
    /**
     * Holds every event passed to send or screen, in call order. Properties are dropped, so only
     * which events occur and their order are checked.
     */
    private val sent = mutableListOf<AnalyticsEvent>()
    private val analytics = object : AnalyticsManager {
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) { sent += event }
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) { sent += event }
        // identity and flush do nothing here and are not recorded.
        override fun identity() {}
        override fun flush() {}
    }

    @Test
    fun learnMoreOpensTheGuideOfTheSheetsKind() = runBlocking {
        val model = ExtraFeedbackViewModel(
            SavedStateHandle(mapOf(FRAGMENT_ID to "extraFeedbackBraking")),
            ExtraFeedbackAnalyticsHandler(analytics), ExtraFeedbackStateHandler(),
        )
        // Checked before any action, so the Braking state comes from the SavedStateHandle value
        // alone.
        assertEquals(ExtraFeedbackViewState.Braking, model.state.value)

        model.emitAction(ExtraFeedbackAction.LearnMoreClick)
        // Idles the main looper so work the action posted there runs before the view event is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The casts fail the test if the first event is not GoToLearnMore or its destination is
        // not a BottomSheetWebViewDest.
        val dest = (model.viewEvents.first() as ExtraFeedbackViewEvent.GoToLearnMore).dest as BottomSheetWebViewDest
        assertEquals(WebAppLinks.brakingUrl, dest.url)
        // The expected order puts the sheet's own event before the learn-more tap event.
        assertEquals(listOf(TrackingEvent.HOME_EXTRA_FEEDBACK_BRAKING, TrackingEvent.HOME_EXTRA_FEEDBACK_BRAKING_LEARN_MORE_TAPPED), sent)
    }
}
