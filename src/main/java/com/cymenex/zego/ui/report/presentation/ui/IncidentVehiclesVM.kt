/*
 * Sealed states for the vehicles list. Void, Loading and Updated carry nothing, Data carries the
 * rows and Error carries a message.
 */
package com.cymenex.zego.ui.report.presentation.ui

import text.Text

internal sealed class IncidentVehiclesVM {
    object Void: IncidentVehiclesVM()
    object Loading : IncidentVehiclesVM()
    object Updated : IncidentVehiclesVM()
    data class Data(val vehicle: List<IncidentVehicleVM>): IncidentVehiclesVM()
    data class Error(val message: Text.Message): IncidentVehiclesVM()
}
