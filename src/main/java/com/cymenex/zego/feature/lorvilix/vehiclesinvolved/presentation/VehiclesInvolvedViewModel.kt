/*
 * Loads the vehicles for the current text and publishes each result through vehiclesLiveData. When
 * text is null or blank, it posts a ShowError step action through resultLiveData instead. Callers
 * must set text before calling loadVehicles. The repository flow is collected on dispatchers.io(),
 * and each emission is handed over on dispatchers.main().
 */
package com.cymenex.zego.feature.lorvilix.vehiclesinvolved.presentation

import analytics.AnalyticsTracker
import androidx.collection.c_2
import androidx.compose.ui.platform.x2_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.t0_2
import com.cymenex.zego.ui.report.presentation.ui.IncidentVehiclesVM
import common.StepEvent
import core.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import steps.StepAction
import threading.DefaultDispatcherProvider
import vehicles.DefaultVehicleUseCase
import vehicles.VehicleMapper
import vehicles.VehicleRepository
import vehicles.VehicleSaver
import vehicles.VehicleUseCase

internal class VehiclesInvolvedViewModel(
    vehicleUseCase: DefaultVehicleUseCase,
    private val vehicleRepository: VehicleRepository,
    private val vehicleMapper: VehicleMapper,
    private val vehicleSaver: VehicleSaver,
    private val vehicleCache: c_2,
    dispatchers: DefaultDispatcherProvider,
    private val navigator: AnalyticsTracker,
) : t0_2() {

    internal var text: String? = null

    /**
     * Stored under the VehicleUseCase interface even though the constructor requires the default
     * implementation.
     */
    private val vehicleUseCase: VehicleUseCase = vehicleUseCase

    private val dispatchers: DispatcherProvider = dispatchers

    internal var vehiclesLiveData: b0_2<IncidentVehiclesVM> = b0_2()

    internal var resultLiveData: b0_2<StepEvent<StepAction>> = b0_2()

    init {
        // Only references the empty state object; the live data starts empty.
        IncidentVehiclesVM.Void
    }

    internal fun loadVehicles() {
        // isNullOrBlank covers null, empty and whitespace-only values, so "  " takes the error
        // branch without touching the repository.
        if (text.isNullOrBlank()) {
            resultLiveData.i(StepEvent(StepAction.ShowError("Something wrong happened, try again later.")))
        } else {
            x2_2.e(this@VehiclesInvolvedViewModel).launch(dispatchers.io()) {
                // Each call starts a new collection that runs until the flow completes or the
                // launching scope is cancelled, and every emitted result is set on the main
                // dispatcher.
                vehicleRepository.getVehicles(text).collect { vehicleResult ->
                    withContext(dispatchers.main()) { vehiclesLiveData.i(vehicleResult) }
                }
            }
        }
    }

}
