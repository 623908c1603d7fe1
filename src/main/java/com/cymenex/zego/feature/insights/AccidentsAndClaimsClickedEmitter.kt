/*
 * Turns each invocation into an AccidentsAndClaimsClicked action emitted on the view model.
 */
package com.cymenex.zego.feature.insights

internal class AccidentsAndClaimsClickedEmitter(
    private val viewModel: ScoreInsightsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(ScoreInsightsAction.AccidentsAndClaimsClicked)
    }
}
