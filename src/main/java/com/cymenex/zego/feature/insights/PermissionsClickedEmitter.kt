/*
 * Turns each invocation into a PermissionsClicked action emitted on the view model.
 */
package com.cymenex.zego.feature.insights

internal class PermissionsClickedEmitter(
    private val viewModel: ScoreInsightsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.emitAction(ScoreInsightsAction.PermissionsClicked)
    }
}
