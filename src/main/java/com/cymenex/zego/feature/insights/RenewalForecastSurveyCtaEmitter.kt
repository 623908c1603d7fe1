/*
 * Turns each invocation into a RenewalForecastSurveyCtaClicked action emitted on the view model.
 */
package com.cymenex.zego.feature.insights

internal class RenewalForecastSurveyCtaEmitter(
    private val viewModel: ScoreInsightsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(ScoreInsightsAction.RenewalForecastSurveyCtaClicked)
    }
}
