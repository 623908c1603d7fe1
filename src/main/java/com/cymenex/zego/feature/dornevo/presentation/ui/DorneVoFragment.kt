/*
 * Shows a survey screen inside a fragment, with its state and event handling delegated to a view
 * model scoped to this fragment. The fragment returns a ComposeView whose content reads the view
 * model's state, turns each question into a ScoreQuestion for the Survey component, and shows the
 * result page once isSurveySent is true. Every user event becomes an action passed to emitAction:
 * submitted answers, the final acknowledgement and each page change.
 */
package com.cymenex.zego.feature.dornevo.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.survey.ScoreQuestion
import com.zego.design.compose.survey.Survey
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoViewModel
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.OkThanksClick
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.OnQuestionSelected
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.SendFeedbackClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DorneVoFragment : Hilt_DorneVoFragment() {
    private val viewModel: DorneVoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is released when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ZegoTheme { DorneVoScreen() }
        }
    }

    @Composable
    private fun DorneVoScreen() {
        // Recomposes the survey each time the view model publishes a new state.
        val state by viewModel.state.collectAsState()

        Survey(
            modifier = Modifier.padding(bottom = ZegoTheme.spacing.large),
            questions = state.questions.map { question -> ScoreQuestion(question.question.resolve()) },
            showResult = state.isSurveySent,
            onSubmit = { answers -> viewModel.emitAction(SendFeedbackClick(answers)) },
            onFinish = { viewModel.emitAction(OkThanksClick) },
            onPageChange = { pageIndex -> viewModel.emitAction(OnQuestionSelected(pageIndex)) },
        )
    }
}
