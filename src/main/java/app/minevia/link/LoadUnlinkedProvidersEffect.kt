/*
 * Fetches the unlinked providers, folds them into the state handler's state and emits it. Call it
 * from a coroutine.
 */
package app.minevia.link

import com.cymenex.zego.feature.minevia.link.LinkMineViaViewModel

class LoadUnlinkedProvidersEffect(
    private val viewModel: LinkMineViaViewModel,
) {
    suspend fun load() {
        viewModel.emitState(
            viewModel.stateHandler
                .updateState(viewModel.fetchUnlinkedMineVia()),
        )
    }

}
