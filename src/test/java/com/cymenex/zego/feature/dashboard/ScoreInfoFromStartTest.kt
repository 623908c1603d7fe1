/*
 * Walks the score explainer sheet from start to end. A ScoreInfoClick on the dashboard's view
 * model opens the sheet, and the test reads the ScoreInfoFragment's view model from inside it. It
 * presses the offered button page by page and expects OK on the last page to return the host to
 * the dashboard. After the choreographer is paused, the local frames helper takes the place of
 * settle.
 */
package com.cymenex.zego.feature.dashboard

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.viewmodel.ScoreInfoClick
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoFragment
import com.cymenex.zego.feature.scoreinfo.viewmodel.NextClick
import com.cymenex.zego.feature.scoreinfo.viewmodel.OkClick
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel
import com.cymenex.zego.ui.bottomsheet.presentation.ZegoBottomSheetFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 15 from the program's start (HomeStart.kt): the dashboard's score info opens the score explainer; Next walks its pages
 * until the last one offers OK, which closes the sheet. The explainer's
 * star animation loops forever (LottieConstants.IterateForever): with frames dispatched at once, one idle() never ends, so
 * frames here run only as the clock advances.
 */
@RunWith(AndroidJUnit4::class)
class ScoreInfoFromStartTest {
    @Test
    fun scoreInfoOpensTheExplainer() {
        val home = startHome().get()
        // Paused before the click, so every later frame waits for idleFor to move the clock.
        ShadowChoreographer.setPaused(true)
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().first().viewModel.emitAction(ScoreInfoClick)
        frames { host.navController.currentDestination?.id == R.id.navigate_score_info }
        assertEquals(R.id.navigate_score_info, host.navController.currentDestination?.id)

        val sheet = host.childFragmentManager.fragments.filterIsInstance<ZegoBottomSheetFragment>().first()
        frames { sheet.childFragmentManager.fragments.any { it is ScoreInfoFragment } }
        val explainer = ViewModelProvider(sheet.childFragmentManager.fragments.filterIsInstance<ScoreInfoFragment>().first())[ScoreInfoViewModel::class.java]
        // There is one NextClick per page except the last. With three pages, Next is offered and
        // pressed twice, then the third page offers OkClick; with one page the loop is skipped.
        repeat(explainer.state.value.pageItems.size - 1) {
            assertEquals(NextClick, explainer.state.value.buttonAction)
            explainer.handleAction(NextClick)
        }
        assertEquals(OkClick, explainer.state.value.buttonAction)
        explainer.handleAction(OkClick)
        frames { host.navController.currentDestination?.id == R.id.navigation_home_dashboard }
        assertEquals(R.id.navigation_home_dashboard, host.navController.currentDestination?.id)
    }

    private fun frames(done: () -> Boolean) {
        // This takes at most 100 steps of 20 ms each, about 2 s of looper time, with no real
        // sleep. Once done holds, the remaining steps do nothing, and the caller's assertion
        // reports a timeout.
        repeat(100) { if (!done()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }
}
