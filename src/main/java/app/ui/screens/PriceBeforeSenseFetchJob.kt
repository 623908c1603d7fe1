/*
 * Runs the price-before-sense loader under suspendRunCatching as a suspend function taking a
 * coroutine scope. When loading fails, the error is logged and an error state is emitted.
 */
package app.ui.screens

import com.cymenex.zego.core.extensions.suspendRunCatching
import com.cymenex.zego.feature.pricebeforesense.ErrorFetchingStateMapper
import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel
import kotlinx.coroutines.CoroutineScope

class PriceBeforeSenseFetchJob(
    private val viewModel: PriceBeforeSenseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendRunCatching(PriceBeforeSenseLoader(viewModel)).onFailure { error ->
            viewModel.logger.error(viewModel.TAG, "Error fetching price before sense: $error")
            // The error mapper becomes the screen's next state, taking the place of the update the
            // loader would have emitted.
            viewModel.emitStateUpdate(ErrorFetchingStateMapper)
        }
    }
}
