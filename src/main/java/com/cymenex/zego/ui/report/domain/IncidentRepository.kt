package com.cymenex.zego.ui.report.domain

import incident.IncidentDetails
import result.ApiError
import result.ComposeContentLambda

/**
 * This repository is responsible for the current incident details
 */
interface IncidentRepository {
    /**
     * Failures come back as an ApiError inside ComposeContentLambda.
     */
    suspend fun createIncident(incident: IncidentDetails): ComposeContentLambda<IncidentDetails, ApiError>
}
