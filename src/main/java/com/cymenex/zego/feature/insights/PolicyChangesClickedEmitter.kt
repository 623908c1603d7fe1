/*
 * Turns each invocation into a PolicyChangesClicked action emitted on the view model.
 */
package com.cymenex.zego.feature.insights

internal class PolicyChangesClickedEmitter(
    private val viewModel: ScoreInsightsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(ScoreInsightsAction.PolicyChangesClicked)
    }
}
