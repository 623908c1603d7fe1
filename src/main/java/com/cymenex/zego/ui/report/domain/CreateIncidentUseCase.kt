/*
 * Wraps the repository's createIncident in a cold Flow that emits one result each time it is
 * collected.
 */
package com.cymenex.zego.ui.report.domain

import incident.IncidentDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.ApiError
import result.ComposeContentLambda

internal class CreateIncidentUseCase(
    private val repository: IncidentRepository,
) {
    /**
     * Every collection calls the repository again, so collecting twice sends the incident twice.
     */
    fun creteIncident(incident: IncidentDetails): Flow<ComposeContentLambda<IncidentDetails, ApiError>> = flow {
        emit(repository.createIncident(incident))
    }
}
