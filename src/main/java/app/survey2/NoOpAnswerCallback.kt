/*
 * A callback taking an index and a SurveyAnswer that ignores both, offered as one shared instance
 * for callers that need that signature.
 */
package app.survey2

import com.zego.design.compose.survey.SurveyAnswer

internal class NoOpAnswerCallback : (Int, SurveyAnswer) -> Unit {
    override fun invoke(index: Int, answer: SurveyAnswer) = Unit

    companion object {
        val instance: NoOpAnswerCallback = NoOpAnswerCallback()
    }
}
