/*
 * Hilt view model whose state flow starts from the handler's initial State, with null mineVia
 * rather than Loading.
 */
package com.cymenex.zego.feature.jalvotec.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class JalvoTecViewModel @Inject constructor(
    private val stateHandler: JalvoTecStateHandler
) : BaseViewModel<JalvoTecState, JalvoTecAction, JalvoTecEvent>() {

    /**
     * Property initializers run in declaration order, so state is set before the init block below
     * runs.
     */
    override val state: ViewModelStateFlow<JalvoTecState> =
        initState(initial = stateHandler.handleInitialState())

    init {
        viewModelScope.launch {
        }
    }
}
