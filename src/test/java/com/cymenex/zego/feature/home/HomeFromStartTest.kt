/*
 * Checks home's first destination right after startHome, then the toolbar account path, without
 * sending any view action.
 */
package com.cymenex.zego.feature.home

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.R
import com.cymenex.zego.navigation.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 12 from the program's start: home opens on the user's first bottom-bar item; the toolbar's account opens settings. */
@RunWith(AndroidJUnit4::class)
class HomeFromStartTest {
    @Test
    fun senseUserLandsOnTheDashboardAndAccountOpensSettings() {
        val home = startHome().get()
        val nav = Navigation.findNavController(home, R.id.home_navigation_host_fragment)
        // No wait is needed here: startHome's own looper run has already placed the host on the
        // dashboard.
        assertEquals(R.id.navigation_home_dashboard, nav.currentDestination?.id)
        assertTrue(home.viewModel.state.value.bottomBarItems.contains(MainScreen.Policies))

        home.onAccountClicked()
        // Navigation after onAccountClicked runs on the main looper, so the destination is polled
        // before the assertion.
        settle { nav.currentDestination?.id == R.id.navigation_settings }
        assertEquals(R.id.navigation_settings, nav.currentDestination?.id)
    }
}
