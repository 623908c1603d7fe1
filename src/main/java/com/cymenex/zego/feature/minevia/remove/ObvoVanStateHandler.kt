/*
 * Maps a fetched provider into screen state. A null provider, or null name or image fields, become
 * empty strings, so State never holds nulls.
 */
package com.cymenex.zego.feature.minevia.remove

import com.cymenex.zego.domain.workprovider.WorkProvider
import javax.inject.Inject

class ObvoVanStateHandler @Inject constructor() {

    fun handleInitialState() = ObvoVanState.Loading

    fun updateState(workProvider: WorkProvider?): ObvoVanState {
        val name = workProvider?.name.orEmpty()
        val logoUrl = workProvider?.imageUrl.orEmpty()
        return ObvoVanState.State(name, logoUrl)
    }
}
