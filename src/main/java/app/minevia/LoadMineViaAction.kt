/*
 * Awaits the linked providers and emits them wrapped in a new dashboard state; if the fetch
 * throws, no state is emitted.
 */
package app.minevia

import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardState
import com.cymenex.zego.feature.minevia.viewmodel.MineViaDashboardViewModel

suspend fun MineViaDashboardViewModel.loadMineVia() {
    val providers = fetchLinkedMineVia.invoke()
    emitState(MineViaDashboardState.State(providers))
}
