/*
 * Follows one dashboard tap into a bottom sheet. The tap is sent as a DashboardAbcClick to the
 * dashboard's view model, and the host navigates to the braking destination, which shows a
 * ZegoBottomSheetFragment. The ExtraFeedbackFragment inside that sheet's child fragments holds the
 * state checked at the end.
 */
package com.cymenex.zego.feature.dashboard

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardAbcClick
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.trackinginfo.abc.ui.ExtraFeedbackFragment
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel
import com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewState
import com.cymenex.zego.ui.bottomsheet.presentation.ZegoBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 18 from the program's start (HomeStart.kt): the dashboard's braking tap opens its "how to improve" sheet with the braking tips. */
@RunWith(AndroidJUnit4::class)
class FeedbackFromStartTest {
    @Test
    fun brakingOpensItsFeedbackSheet() {
        val home = startHome().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        // The action carries both the destination id and the tracking event; the test checks only
        // the navigation and the sheet's content.
        host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().first().viewModel
            .emitAction(DashboardAbcClick(R.id.navigate_extra_feedback_braking, TrackingEvent.FEEDBACK_TAP_BRAKING))
        settle { host.navController.currentDestination?.id == R.id.navigate_extra_feedback_braking }
        assertEquals(R.id.navigate_extra_feedback_braking, host.navController.currentDestination?.id)

        val sheet = host.childFragmentManager.fragments.filterIsInstance<ZegoBottomSheetFragment>().first()
        // The content fragment lives in the sheet's own child fragment manager, not the host's,
        // and is polled until it appears.
        settle { sheet.childFragmentManager.fragments.any { it is ExtraFeedbackFragment } }
        // ViewModelProvider keyed on the fragment reads from that fragment's ViewModelStore.
        val feedback = ViewModelProvider(sheet.childFragmentManager.fragments.filterIsInstance<ExtraFeedbackFragment>().first())[ExtraFeedbackViewModel::class.java]
        assertEquals(ExtraFeedbackViewState.Braking, feedback.state.value)
    }
}
