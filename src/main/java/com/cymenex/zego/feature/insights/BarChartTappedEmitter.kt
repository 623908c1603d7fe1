/*
 * Turns each invocation into a BarChartTapped action emitted on the view model.
 */
package com.cymenex.zego.feature.insights

internal class BarChartTappedEmitter(
    private val viewModel: ScoreInsightsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(ScoreInsightsAction.BarChartTapped)
    }
}
