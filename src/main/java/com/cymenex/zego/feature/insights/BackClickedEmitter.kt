/*
 * Turns each invocation into a BackClicked action emitted on the view model.
 */
package com.cymenex.zego.feature.insights

internal class BackClickedEmitter(
    private val viewModel: ScoreInsightsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(ScoreInsightsAction.BackClicked)
    }
}
