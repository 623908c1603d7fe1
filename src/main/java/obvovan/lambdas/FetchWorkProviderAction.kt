/*
 * Fetches the work provider for the model's id, merges it into the current state through
 * stateHandler, then emits the result.
 */
package obvovan.lambdas

import com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel

private class FetchWorkProviderAction(private val model: ObvoVanViewModel) {
    suspend fun fetch() {
        model.emitState(
            model.stateHandler.updateState(
                workProvider = model.fetchWorkProvider(model.id),
            ),
        )
    }
}
