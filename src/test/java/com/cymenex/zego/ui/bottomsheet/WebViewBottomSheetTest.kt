package com.cymenex.zego.ui.bottomsheet

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.analytics.AnalyticsEvent
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.navigation2.BottomSheetWebViewDest
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetAction
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetAnalyticsHandler
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetEvent
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetStateHandler
import com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class WebViewBottomSheetTest {
    private val screens = mutableListOf<AnalyticsEvent>()
    private val analytics = object : AnalyticsManager {
        override fun send(event: AnalyticsEvent, properties: Map<String, Any?>) {}
        override fun screen(event: AnalyticsEvent, properties: Map<String, Any?>) { screens += event }
        override fun identity() {}
        override fun flush() {}
    }

    // Job 44, bottom sheet: the sheet loads its destination's page and the close button dismisses it.
    @Test
    fun sheetLoadsTheDestinationPageAndCloseDismissesIt() {
        val viewModel = WebViewBottomSheetViewModel(
            SavedStateHandle(mapOf("DEST" to BottomSheetWebViewDest.Braking)),
            WebViewBottomSheetStateHandler(), WebViewBottomSheetAnalyticsHandler(analytics),
        )
        assertEquals(listOf<AnalyticsEvent>(TrackingEvent.FEEDBACK_IMPROVE_BRAKING_SCREEN), screens)
        assertEquals(WebViewBottomSheetEvent.Load(BottomSheetWebViewDest.Braking.url), runBlocking { viewModel.viewEvents.first() })

        viewModel.emitAction(WebViewBottomSheetAction.CloseButtonTapped)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WebViewBottomSheetEvent.Dismiss, runBlocking { viewModel.viewEvents.first() })
    }
}
