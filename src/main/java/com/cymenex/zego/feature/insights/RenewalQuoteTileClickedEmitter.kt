/*
 * Turns each invocation into a RenewalQuoteTileClicked action emitted on the view model.
 */
package com.cymenex.zego.feature.insights

internal class RenewalQuoteTileClickedEmitter(
    private val viewModel: ScoreInsightsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(ScoreInsightsAction.RenewalQuoteTileClicked)
    }
}
