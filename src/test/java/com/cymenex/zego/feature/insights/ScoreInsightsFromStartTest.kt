/*
 * Drives one path through home using only view-model actions, navigation polling and Compose
 * queries. The flags are written into Experiment's assignment map before startHome, and the
 * dashboard's view model is sent a tile click. The test then polls with settle until the host
 * shows the insights fragment and reads that fragment's view model. It waits out Loading, checks
 * both charts and opens and closes the sheet, and each step waits on the navigation caused by the
 * one before.
 */
package com.cymenex.zego.feature.insights

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.cymenex.zego.R
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.feature.dashboard.ui.DashboardFragment
import com.cymenex.zego.feature.dashboard.viewmodel.MibeLorTileClick
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.feature.signin.text
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 16 from the program's start (HomeStart.kt): with the flag server's me-endpoint and renewal-forecast flags on (the
 * back end's features give the user the renewal forecast), the dashboard's score tile opens the insights screen, which
 * charts the last week and the renewal forecast from the back end's score history; a price factor (accidents and claims)
 * opens its sheet over the screen, and the sheet's Done closes it.
 */
@RunWith(AndroidJUnit4::class)
class ScoreInsightsFromStartTest {
    /**
     * The empty rule sets no content of its own; it queries the Compose UI that the fragments
     * started by startHome put on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun scoreTileOpensTheWeekAndTheRenewalForecast() {
        // Written before startHome so both values are already in place when home starts.
        Experiment.assignments[RemoteFlag.ME_ENDPOINT.value] = Variant("on")
        Experiment.assignments[RemoteFlag.FORECAST_RENEWAL_SAVINGS.value] = Variant("on")
        val home = startHome().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        // Sending the action to the dashboard's view model stands in for tapping the tile; first()
        // throws if no DashboardFragment has been added yet.
        host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().first().viewModel.emitAction(MibeLorTileClick)
        // A fragment can be added before it has a view, so the check also requires its view.
        settle { host.childFragmentManager.fragments.any { it is ScoreInsightsFragment && it.view != null } }
        assertEquals(R.id.navigation_insights, host.navController.currentDestination?.id)

        // ViewModelProvider keyed on the fragment returns the instance already kept in that
        // fragment's store, not a new one.
        val insights = ViewModelProvider(host.childFragmentManager.fragments.filterIsInstance<ScoreInsightsFragment>().first())[ScoreInsightsViewModel::class.java]
        // Once state leaves Loading, the cast below throws if it settled on any state other than
        // WeeklyInsightsAndForecast.
        settle { insights.state.value !is ScoreInsightsViewState.Loading }
        val state = insights.state.value as ScoreInsightsViewState.WeeklyInsightsAndForecast
        val today = LocalDate.now()
        // (7 downTo 1) lists the seven days before today, oldest first: if today is a Wednesday,
        // the points run from last Wednesday to yesterday, and today is not charted.
        assertEquals((7 downTo 1).map { today.minusDays(it.toLong()) }, state.weeklyInsightsState.chartPoints.map { it.timestamp })
        // At least one forecast point must hold 82.
        assertTrue(state.forecastState.chartPoints.any { it.value == 82f })

        insights.emitAction(ScoreInsightsAction.AccidentsAndClaimsClicked)
        // Waiting for the sheet's destination first keeps the title from being looked up before
        // the sheet is added.
        settle { host.navController.currentDestination?.id == R.id.navigate_renewal_forecast_bottom_sheet }
        val title = text(R.string.price_factor_accidents)
        // Unlike onNodeWithText, fetchSemanticsNodes on onAllNodes returns an empty list instead
        // of failing, so it can be polled for up to ten seconds.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(title).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.price_factor_accidents_description)).assertIsDisplayed()
        compose.onNodeWithTag("DoneButton").performClick()
        // Done should pop the sheet and return to the insights destination.
        settle { host.navController.currentDestination?.id == R.id.navigation_insights }
        assertEquals(R.id.navigation_insights, host.navController.currentDestination?.id)
    }
}
