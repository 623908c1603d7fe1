/*
 * Builds the survey state: handleInitialState makes a fresh two-question state from a given
 * mibeLor string, and handleAnswersSent marks an existing state as sent while keeping its
 * questions and mibeLor.
 */
package com.cymenex.zego.feature.dornevo.presentation.viewmodel

import com.cymenex.zego.R
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.coreui.component.StringSpecification
import javax.inject.Inject

class DorneVoStateHandler @Inject constructor() {
    fun handleInitialState(mibeLor: String): NpsState {
        val recommendQuestion = NpsQuestion(
            question = StringSpecification.Resource(R.string.nps_survey_question_recommend),
            actionAnalyticsEvent = TrackingEvent.NPS_NEXT_ACTION,
        )
        val trustQuestion = NpsQuestion(
            question = StringSpecification.Resource(R.string.nps_survey_question_trust),
            actionAnalyticsEvent = TrackingEvent.NPS_SEND_ACTION,
        )
        // isSurveySent starts false; only handleAnswersSent sets it true, and nothing here sets it
        // back.
        return NpsState(
            questions = listOf(
                recommendQuestion,
                trustQuestion,
            ),
            isSurveySent = false,
            mibeLor = mibeLor,
        )
    }

    fun handleAnswersSent(currentState: NpsState): NpsState {
        return currentState.copy(isSurveySent = true)
    }
}
