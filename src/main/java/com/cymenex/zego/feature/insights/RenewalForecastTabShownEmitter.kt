/*
 * Turns each invocation into a RenewalForecastTabShown action emitted on the view model.
 */
package com.cymenex.zego.feature.insights

internal class RenewalForecastTabShownEmitter(
    private val viewModel: ScoreInsightsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(ScoreInsightsAction.RenewalForecastTabShown)
    }
}
