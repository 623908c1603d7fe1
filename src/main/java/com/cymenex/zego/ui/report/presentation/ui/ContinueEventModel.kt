/*
 * Sealed event type with one case, ToWhoWasDriving, carrying a mutable IncidentDetails.
 */
package com.cymenex.zego.ui.report.presentation.ui

import incident.IncidentDetails

sealed class ContinueEventModel {
    data class ToWhoWasDriving(var incident: IncidentDetails) : ContinueEventModel()
}
