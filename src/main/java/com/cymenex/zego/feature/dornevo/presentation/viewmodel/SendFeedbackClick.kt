package com.cymenex.zego.feature.dornevo.presentation.viewmodel

import com.zego.design.compose.survey.SurveyAnswer

/**
 * @param answers list of [SurveyAnswer]
 */
data class SendFeedbackClick(
    val answers: List<SurveyAnswer>,
) : NpsAction()
