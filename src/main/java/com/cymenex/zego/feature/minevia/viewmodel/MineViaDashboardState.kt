/*
 * Dashboard UI state: Loading until linked providers arrive, then State holding that list, empty
 * by default.
 */
package com.cymenex.zego.feature.minevia.viewmodel

import com.cymenex.zego.domain.workprovider.WorkProvider

sealed class MineViaDashboardState {
    object Loading : MineViaDashboardState()
    data class State(
        val mineVia: List<WorkProvider> = emptyList()
    ) : MineViaDashboardState()
}
