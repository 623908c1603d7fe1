/*
 * Holds the driving-start-date input state. It seeds the state from the state handler and logs
 * analytics once with that first state. After that, each month or year action goes to the handler,
 * which builds a new state from the current one, and the result is emitted.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate

import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DrivingStartDateViewModel @Inject constructor(
    analyticsHandler: DrivingStartDateAnalyticsHandler,
    private val stateHandler: DrivingStartDateStateHandler
) : BaseViewModel<DrivingStartDateInputState, DrivingStartDateInputAction, Unit>(analyticsHandler) {

    override val state: ViewModelStateFlow<DrivingStartDateInputState> =
        initState(stateHandler.handleInitialState())

    /**
     * This block must stay below the state property. Kotlin runs initialisers in declaration
     * order, so state.value has to be set before it is logged here.
     */
    init {
        analyticsHandler.logOnInit(state.value)
    }

    override fun handleAction(viewAction: DrivingStartDateInputAction) {
        super.handleAction(viewAction)
        when (viewAction) {
            is DrivingStartDateInputAction.OnDrivingStartMonthUpdated -> {
                emitState(stateHandler.handleUpdatedDrivingStartMonth(state.value, viewAction.drivingStartMonthIndex))
            }
            is DrivingStartDateInputAction.OnDrivingStartYearUpdated -> {
                emitState(stateHandler.handleUpdatedDrivingStartYear(state.value, viewAction.drivingStartYear))
            }
        }
    }
}
