package com.cymenex.zego.feature.challenges

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.cymenex.zego.R
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.feature.challenges.presentation.ui.BadgeUiModel
import com.cymenex.zego.feature.challenges.presentation.ui.ChallengesFragment
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.navigation.MainScreen
import home.BottomNavClickHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 22 from the program's start (HomeStart.kt): with the flag server's me-endpoint flag on, the user status comes from the
 * back end's "me" answer, whose features give a Sense user the challenges tab; its bottom-bar item opens the badges, where
 * the permissions badge is not complete while the tracking permissions are missing and the feedback badge is not given yet.
 */
@RunWith(AndroidJUnit4::class)
class ChallengesFromStartTest {
    @Test
    fun theChallengesTabShowsTheBadges() {
        Experiment.assignments[RemoteFlag.ME_ENDPOINT.value] = Variant("on")
        val home = startHome().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        val challengesItem = home.viewModel.state.value.bottomBarItems.first { it is MainScreen.Challenges }
        BottomNavClickHandler(home, host.navController)(challengesItem)
        settle { host.navController.currentDestination?.id == R.id.navigation_challenges }
        assertEquals(R.id.navigation_challenges, host.navController.currentDestination?.id)

        val fragment = host.childFragmentManager.fragments.filterIsInstance<ChallengesFragment>().first()
        val challenges = ViewModelProvider(fragment)[ChallengesViewModel::class.java]
        settle { challenges.state.value.badges.any { it is BadgeUiModel.Permission } && challenges.state.value.badges.any { it is BadgeUiModel.GiveFeedback } }
        val badges = challenges.state.value.badges
        assertTrue(badges.filterIsInstance<BadgeUiModel.Permission>().single().progress < 100)
        assertFalse(badges.filterIsInstance<BadgeUiModel.GiveFeedback>().single().isCompleted)
    }
}
