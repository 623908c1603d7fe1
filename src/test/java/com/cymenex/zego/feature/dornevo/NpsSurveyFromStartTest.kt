package com.cymenex.zego.feature.dornevo

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.cymenex.zego.R
import com.cymenex.zego.domain.featureflag.RemoteFlag
import com.cymenex.zego.feature.dornevo.presentation.ui.DorneVoFragment
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoViewModel
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.SendFeedbackClick
import com.cymenex.zego.feature.home.settle
import com.cymenex.zego.feature.home.startHome
import com.cymenex.zego.ui.bottomsheet.presentation.ZegoBottomSheetFragment
import com.zego.design.compose.survey.ScoreAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 20 from the program's start (HomeStart.kt): with the flag server running the NPS survey for everyone from the first day
 * (its data: nps-survey on, user timespan 0 days), a Sense user with a driver score lands on home, which opens the survey
 * with that score; sending the answers marks it sent.
 */
@RunWith(AndroidJUnit4::class)
class NpsSurveyFromStartTest {
    @Test
    fun homeOpensTheSurveyForAScoredSenseUser() {
        Experiment.assignments[RemoteFlag.NPS_SURVEY.value] = Variant("on")
        Experiment.assignments[RemoteFlag.NPS_SURVEY_USER_TIMESPAN.value] = Variant("0")
        val home = startHome(identifyAndScore = true).get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        settle { host.navController.currentDestination?.id == R.id.navigate_nps_survey_bottom_sheet }
        assertEquals(R.id.navigate_nps_survey_bottom_sheet, host.navController.currentDestination?.id)

        val sheet = host.childFragmentManager.fragments.filterIsInstance<ZegoBottomSheetFragment>().first()
        settle { sheet.childFragmentManager.fragments.any { it is DorneVoFragment } }
        val survey = ViewModelProvider(sheet.childFragmentManager.fragments.filterIsInstance<DorneVoFragment>().first())[DorneVoViewModel::class.java]
        assertEquals("76.5", survey.state.value.mibeLor) // the annual score: the mean of the year's scores 71, 76.5, 82
        survey.handleAction(SendFeedbackClick(listOf(ScoreAnswer(9), ScoreAnswer(8))))
        assertTrue(survey.state.value.isSurveySent)
    }
}
