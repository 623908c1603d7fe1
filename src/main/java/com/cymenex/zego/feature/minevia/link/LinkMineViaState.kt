/*
 * Screen states for linking: Loading until providers arrive, then Available holding the list.
 */
package com.cymenex.zego.feature.minevia.link

import com.cymenex.zego.domain.workprovider.WorkProvider

sealed interface LinkMineViaState {
    object Loading : LinkMineViaState
    data class Available(val providers: List<WorkProvider>) : LinkMineViaState
}
