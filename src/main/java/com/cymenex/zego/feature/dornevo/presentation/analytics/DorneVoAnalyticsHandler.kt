/*
 * Maps NPS survey view actions to analytics events, while init, state changes and one-off events
 * log nothing. Selecting a page sends a screen-state event named by its index, action and OK
 * clicks send a question-owned or fixed event, and sending feedback sends the recommend and trust
 * scores, each paired with the state's driver score.
 */
package com.cymenex.zego.feature.dornevo.presentation.analytics

import com.zego.design.compose.survey.ScoreAnswer
import com.cymenex.zego.analytics.AnalyticsManager
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.analytics.sendScreenState
import com.cymenex.zego.base.BaseAnalyticsHandler
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.ActionClick
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.NpsAction
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.NpsState
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.OkThanksClick
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.OnQuestionSelected
import com.cymenex.zego.feature.dornevo.presentation.viewmodel.SendFeedbackClick
import javax.inject.Inject

class DorneVoAnalyticsHandler @Inject constructor(private val analyticsManager: AnalyticsManager) :
    BaseAnalyticsHandler<NpsState, NpsAction, Unit> {

    override fun logOnInit(initialState: NpsState) = Unit

    override fun logOnNewState(previousState: NpsState, newState: NpsState) = Unit

    override fun logOnNewAction(viewAction: NpsAction, currentState: NpsState) {
        when (viewAction) {
            is OnQuestionSelected -> {
                // Only page indices 0, 1 and 2 are tracked, and any other index sends nothing.
                when (viewAction.pageIndex) {
                    0 -> analyticsManager.sendScreenState("screenState", "Recommend", TrackingEvent.NPS_SCREEN)
                    1 -> analyticsManager.sendScreenState("screenState", "Trust", TrackingEvent.NPS_SCREEN)
                    2 -> analyticsManager.sendScreenState("screenState", "Thank you", TrackingEvent.NPS_SCREEN)
                }
            }
            is ActionClick -> analyticsManager.send(viewAction.question.actionAnalyticsEvent)
            is OkThanksClick -> analyticsManager.send(TrackingEvent.NPS_OK_ACTION)
            is SendFeedbackClick -> {
                val answers = viewAction.answers
                // mibeLor is sent unchanged as driver_score in both feedback events.
                val mibeLor = currentState.mibeLor
                // Score of each answer, -1 where the answer is not a score
                val scores = answers.map { (it as? ScoreAnswer)?.score ?: -1 }
                // Expects at least two answers: the first is reported as the recommend score and
                // the second as the trust score. For example, a text answer first and a score of 8
                // second gives -1 and 8.
                analyticsManager.send(
                    TrackingEvent.NPS_RECOMMEND,
                    mapOf("Score" to scores[0], "driver_score" to mibeLor)
                )
                analyticsManager.send(
                    TrackingEvent.NPS_TRUST,
                    mapOf("Score" to scores[1], "driver_score" to mibeLor)
                )
            }
        }
    }

    override fun logOnNewEvent(oneOffEvent: Unit, currentState: NpsState) = Unit
}
