/*
 * Builds dashboard states for the view model: Loading as the initial value, then a State wrapping
 * whatever provider list it receives, even an empty one.
 */
package com.cymenex.zego.feature.minevia.viewmodel

import com.cymenex.zego.domain.workprovider.WorkProvider
import javax.inject.Inject

class MineViaDashboardStateHandler @Inject constructor() {
    fun handleInitialState(): MineViaDashboardState {
        return MineViaDashboardState.Loading
    }

    fun updateState(mineVia: List<WorkProvider>): MineViaDashboardState = MineViaDashboardState.State(mineVia)
}
