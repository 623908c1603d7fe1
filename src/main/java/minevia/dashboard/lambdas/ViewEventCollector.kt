/*
 * Flow collector that turns dashboard events into callbacks: OpenLinkWorkProvider calls
 * onOpenLink, OpenObvoVan passes its uuid to onRemoveProvider, and any other event is dropped.
 */
package minevia.dashboard.lambdas

import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardEvent
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class ViewEventCollector(
    val onOpenLink: () -> Unit,
    val onRemoveProvider: (UUID) -> Unit,
) : FlowCollector<MineViaDashboardEvent> {
    override suspend fun emit(value: MineViaDashboardEvent) {
        when (value) {
            // OpenLinkWorkProvider is matched by equality as a single value, while OpenObvoVan is
            // matched by type so its uuid can be read.
            MineViaDashboardEvent.OpenLinkWorkProvider -> onOpenLink()
            is MineViaDashboardEvent.OpenObvoVan -> onRemoveProvider(value.uuid)
            else -> {}
        }
    }
}
