package app.onboarding.ui

import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel

/**
 * Collects the view events of [viewModel] and passes each one to [onResult].
 */
class PermissionEventsCollector(
    private val viewModel: PermissionViewModel,
    private val onResult: (Any?) -> Unit,
) {
    /**
     * Suspends for the whole collection; cancelling the calling coroutine is what stops it.
     */
    suspend fun collect() {
        viewModel.viewEvents.collect { onResult(it) }
    }
}
