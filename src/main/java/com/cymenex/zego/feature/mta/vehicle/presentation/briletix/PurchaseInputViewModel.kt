/*
 * Screen model for the purchase-date form. It reads the owner raw value from saved state and seeds
 * its state through PurchaseInputStateHandler. Month and year actions arrive through handleAction,
 * and each one is reduced against the current state and emitted. The handler holds no state, so
 * the flow owned here is the single source of truth.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.briletix

import androidx.lifecycle.SavedStateHandle
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The saved-state key whose value is the ownership raw value.
 */
const val MTA_OWNER_KEY = "OWNER_KEY"

@HiltViewModel
class PurchaseInputViewModel @Inject constructor(
    analyticsHandler: PurchaseInputAnalyticsHandler,
    savedStateHandle: SavedStateHandle,
    private val stateHandler: PurchaseInputStateHandler
) : BaseViewModel<PurchaseInputState, PurchaseInputAction, Unit>(analyticsHandler = analyticsHandler) {

    /**
     * Construction fails with IllegalStateException when the key is missing.
     */
    private val owner: String = savedStateHandle[MTA_OWNER_KEY] ?: error("Required value was null.")

    override val state: ViewModelStateFlow<PurchaseInputState> = initState(
        stateHandler.handleInitialState(ownerRawValue = owner)
    )

    init {
        // The init block runs after the state initializer above, so state.value already holds the
        // initial state.
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: PurchaseInputAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is PurchaseInputAction.OnPurchaseMonthUpdated -> {
                // Reads state.value at dispatch time, so every update builds on the latest emitted
                // state.
                emitState(
                    stateHandler.handleUpdatedPurchaseMonth(
                        currentState = state.value,
                        purchaseMonthIndex = viewAction.purchaseMonthIndex
                    )
                )
            }
            is PurchaseInputAction.OnPurchaseYearUpdated -> {
                emitState(
                    stateHandler.handleUpdatedPurchaseYear(
                        currentState = state.value,
                        purchaseYear = viewAction.purchaseYear
                    )
                )
            }
            else -> { /* no-op */ }
        }
    }

}
