/*
 * Turns each invocation into a MibeLorSurveyCtaClicked action emitted on the view model.
 */
package com.cymenex.zego.feature.insights

internal class MibeLorSurveyCtaEmitter(
    private val viewModel: ScoreInsightsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(ScoreInsightsAction.MibeLorSurveyCtaClicked)
    }
}
