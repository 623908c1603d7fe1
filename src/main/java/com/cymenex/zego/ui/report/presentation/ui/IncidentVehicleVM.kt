/*
 * Holds one vehicle's display texts for a list row, plus a mutable showRemove flag.
 */
package com.cymenex.zego.ui.report.presentation.ui

import text.Text

internal data class IncidentVehicleVM(
    val id: String,
    val name: Text,
    val phone: Text,
    val address: Text,
    val registration: Text,
    var showRemove: Boolean,
)
