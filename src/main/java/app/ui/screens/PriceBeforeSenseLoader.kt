/*
 * Loads the price-before-sense value and then the buckets through the view model, and emits one
 * state update built from both.
 */
package app.ui.screens

import app.state.StateUpdateLambda
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel

class PriceBeforeSenseLoader(
    private val viewModel: PriceBeforeSenseViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val priceBeforeSense = viewModel.getPriceBeforeSense()
        val buckets = viewModel.getBuckets()
        // This is emitted only after both fetches return, so the update always carries both
        // values.
        viewModel.emitStateUpdate(StateUpdateLambda(viewModel, priceBeforeSense, 24, buckets))
    }
}
