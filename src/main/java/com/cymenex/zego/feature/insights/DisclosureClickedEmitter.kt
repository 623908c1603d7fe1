/*
 * Packs both invoked arguments, score target then discount, into a DisclosureClicked action for
 * the view model.
 */
package com.cymenex.zego.feature.insights

internal class DisclosureClickedEmitter(
    private val viewModel: ScoreInsightsViewModel
) : (Int, Int) -> Unit {
    override fun invoke(scoreTarget: Int, discount: Int) {
        viewModel.emitAction(ScoreInsightsAction.DisclosureClicked(scoreTarget, discount))
    }
}
