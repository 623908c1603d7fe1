/*
 * Holds the screen's state for one work provider, whose id comes from saved state. At creation it
 * emits Loading, then fetches the provider and emits the mapped State. Sheet visibility lives in a
 * separate flow, which the acknowledgement handlers reset to Hidden.
 */
package com.cymenex.zego.feature.minevia.remove

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.jalvotec.usecase.FetchMineViaUseCase
import com.cymenex.zego.feature.minevia.usecase.FetchWorkProviderUseCase
import com.cymenex.zego.logging.Taqueria
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

const val SELECTED_WORK_PROVIDER_ID = "selected_work_provider_id"

@HiltViewModel
class ObvoVanViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val stateHandler: ObvoVanStateHandler,
    private val fetchWorkProvider: FetchWorkProviderUseCase,
    internal val fetchMineVia: FetchMineViaUseCase,
    internal val obvoVan: ObvoVanUseCase,
    logger: Taqueria,
) : BaseViewModel<ObvoVanState, ObvoVanAction, ObvoVanEvent>() {
    private val TAG = "ObvoVanViewModel"
    /**
     * Construction fails if the key is absent or its value is not a valid UUID.
     */
    internal val id = UUID.fromString(savedStateHandle[SELECTED_WORK_PROVIDER_ID])

    override val state: ViewModelStateFlow<ObvoVanState> = initState(stateHandler.handleInitialState())
    /**
     * Exposed read-only as bottomSheetState, and the screen shows the sheet for any value other
     * than Hidden.
     */
    internal val _bottomSheetState: MutableStateFlow<BottomSheetState> = MutableStateFlow(BottomSheetState.Hidden)
    val bottomSheetState: StateFlow<BottomSheetState> = _bottomSheetState

    init {
        logger.trace(TAG, "Initialising ObvoVanViewModel")

        viewModelScope.launch {
            emitState(stateHandler.updateState(fetchWorkProvider(id)))
        }
    }

    fun onObvoVanClicked() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            ObvoVanAction2(this@ObvoVanViewModel)
        }
    }
    fun onRemoveErrorAckClicked() {
        _bottomSheetState.value = BottomSheetState.Hidden
    }
    /**
     * Hides the sheet before emitting Close, so the screen's event collector then calls
     * onCloseClick.
     */
    fun onRemoveSuccessAckClicked() {
        _bottomSheetState.value = BottomSheetState.Hidden
        emitViewEvent(ObvoVanEvent.Close)
    }
}
