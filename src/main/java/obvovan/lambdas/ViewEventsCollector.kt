/*
 * Collects the view model's viewEvents and calls onRemoved for each OnRemoved event.
 */
package obvovan.lambdas

import com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel

internal class ViewEventsCollector(
    private val model: ObvoVanViewModel,
    private val onRemoved: () -> Unit,
) {
    suspend fun collectViewEvents() {
        // Suspends the caller for as long as collection runs.
        model.viewEvents.collect { event ->
            when (event) {
                ObvoVanViewModel.ViewEvents.OnRemoved -> onRemoved()
            }
        }
    }
}
