/*
 * Drives the MTA quote screen: it reads the MTA type id from saved state, starts in Loading, and
 * switches to a Vehicle state when a HandleVehicleUiState action arrives. ContinueClicked shows
 * Loading and passes the earlier state and this ViewModel to a ContinueClickedHandler inside
 * viewModelScope. The quote-creation functions collect use-case flows and send each result to
 * handleQuoteResponse, which either stores the quote id or emits navigation and error events.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.feature.mta.common.domain.model.MtaQuoteResult
import com.cymenex.zego.feature.mta.common.domain.model.MtaType
import com.cymenex.zego.feature.mta.common.domain.usecase.AcceptMtaQuoteUseCase
import com.cymenex.zego.feature.mta.common.domain.usecase.CreateMtaQuoteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MtaQuoteViewModel @Inject constructor(
    analyticsHandler: MtaQuoteAnalyticsHandler,
    savedStateHandle: SavedStateHandle,
    val stateHandler: MtaQuoteStateHandler,
    private val createMtaQuoteUseCase: CreateMtaQuoteUseCase,
    val acceptMtaQuoteUseCase: AcceptMtaQuoteUseCase,
) : BaseViewModel<MtaQuoteState, MtaQuoteAction, MtaQuoteEvent>(analyticsHandler) {

    /**
     * checkNotNull makes construction fail with IllegalStateException when the navigation argument
     * is missing.
     */
    private val mtaTypeId: String = checkNotNull(savedStateHandle[MTA_TYPE_ID_KEY])

    override val state: ViewModelStateFlow<MtaQuoteState> =
        initState(stateHandler.handleInitialState(MtaType.fromId(mtaTypeId)))

    /**
     * Set only by a successful quote result and cleared as each Continue starts; it stays null
     * until then, and a later success replaces it.
     */
    var quoteId: String? = null

    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: MtaQuoteAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is MtaQuoteAction.ContinueClicked -> {
                // Read before Loading is emitted, so the handler gets the state that was on screen
                // when Continue was pressed.
                val currentState = state.value
                emitState(MtaQuoteState.Loading(viewAction.mtaType))
                viewModelScope.launch {
                    ContinueClickedHandler(viewAction, this@MtaQuoteViewModel, currentState).handle()
                }
            }
            is MtaQuoteAction.HandleVehicleUiState -> {
                emitState(
                    stateHandler.handleVehicleState(viewAction.vehicle, viewAction.mtaType),
                )
            }
        }
    }

    /**
     * Success only records the quote id and emits no event. ContactUs emits one navigation event.
     * Any other result emits NavigateToContactUs and then GenericError, in that order.
     */
    fun handleQuoteResponse(
        quoteResult: MtaQuoteResult,
        mtaType: MtaType,
    ) {
        when (quoteResult) {
            is MtaQuoteResult.Success -> {
                quoteId = quoteResult.quote.quoteId
            }
            is MtaQuoteResult.ContactUs -> emitViewEvent(MtaQuoteEvent.NavigateToContactUs)
            else -> {
                emitViewEvent(MtaQuoteEvent.NavigateToContactUs)
                emitViewEvent(MtaQuoteEvent.GenericError)
            }
        }
    }

    /**
     * Suspends until the flow completes and handles every emitted result, so a later Success
     * overwrites quoteId. mtaType.address must be non-null, or !! throws NullPointerException.
     */
    suspend fun launchCreateAddressQuote(mtaType: MtaType, policyId: String) {
        createMtaQuoteUseCase.createAddressQuote(policyId, mtaType.address!!)
            .collect { quoteResult ->
                handleQuoteResponse(quoteResult, mtaType)
            }
    }

    /**
     * Works like the address variant, but requires mtaType.vehicle to be non-null.
     */
    suspend fun launchCreateVehicleQuote(mtaType: MtaType, policyId: String) {
        createMtaQuoteUseCase.createVehicleQuote(policyId, mtaType.vehicle!!)
            .collect { quoteResult ->
                handleQuoteResponse(quoteResult, mtaType)
            }
    }

    companion object {
        const val MTA_TYPE_ID_KEY = "MTA_TYPE_ID_KEY"
    }
}
