package com.cymenex.zego.feature.jalvotec.viewmodel

import com.cymenex.zego.domain.workprovider.WorkProvider

sealed class JalvoTecState {
    object Loading : JalvoTecState()

    /**
     * A null mineVia is distinct from an empty list of providers.
     */
    data class State(
        val mineVia: List<WorkProvider>? = null,
    ) : JalvoTecState()
}
