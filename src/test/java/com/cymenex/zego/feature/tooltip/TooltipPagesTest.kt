/*
 * Runs each tooltip page's button action through TooltipViewModel in page order. All but the last
 * page must emit SwipeToNextPage as view events, and the last page must instead send DismissDialog
 * for the tooltip fragment on the BottomSheetEventsChannel.
 */
package com.cymenex.zego.feature.tooltip

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.feature.tooltip.presentation.TOOLTIP_FRAGMENT_ID
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipStateHandler
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewEvent
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel
import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel
import com.cymenex.zego.ui.bottomsheet.events.DismissDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 17: the driver-score tooltip swipes on with each Next and its last button closes the sheet. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class TooltipPagesTest {
    @Test
    fun eachPageButtonSwipesOnAndTheLastDismisses() = runBlocking {
        val channel = BottomSheetEventsChannel()
        val model = TooltipViewModel(TooltipStateHandler(), channel)
        val pages = model.state.value.data
        // All actions are handled first, and the main looper is then idled so work they posted
        // there finishes before either event stream is read.
        pages.forEach { model.handleAction(it.buttonAction) }
        shadowOf(Looper.getMainLooper()).idle()

        // take collects exactly pages.size − 1 events, so with three pages two swipes are expected
        // and the flow is not awaited beyond them.
        assertEquals(List(pages.size - 1) { TooltipViewEvent.SwipeToNextPage }, model.viewEvents.take(pages.size - 1).toList())
        assertEquals(DismissDialog(TOOLTIP_FRAGMENT_ID), channel.viewEvents.first())
    }
}
