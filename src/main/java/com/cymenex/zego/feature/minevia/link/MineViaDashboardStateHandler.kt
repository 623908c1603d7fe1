/*
 * Maps data to screen states. The first state is Loading, and a result becomes Available, with
 * null turned into an empty list.
 */
package com.cymenex.zego.feature.minevia.link

import com.cymenex.zego.domain.workprovider.WorkProvider
import javax.inject.Inject

class MineViaDashboardStateHandler @Inject constructor() {

    fun handleInitialState(): LinkMineViaState =
        LinkMineViaState.Loading

    fun updateState(
        mineVia: List<WorkProvider>?
    ): LinkMineViaState =
        LinkMineViaState.Available(providers = mineVia ?: emptyList())
}
