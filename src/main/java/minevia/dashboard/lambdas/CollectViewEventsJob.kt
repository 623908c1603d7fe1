/*
 * Suspending job that collects the view model's viewEvents flow through a ViewEventCollector, so
 * each event becomes a call to one of the two callbacks passed in.
 */
package minevia.dashboard.lambdas

import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class CollectViewEventsJob(
    val viewModel: MineViaDashboardViewModel,
    val onOpenLink: () -> Unit,
    val onRemoveProvider: (UUID) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when collection of viewEvents ends, including by cancellation of the calling
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewEvents.collect(
            ViewEventCollector(
                onOpenLink = onOpenLink,
                onRemoveProvider = onRemoveProvider
            )
        )
    }
}
