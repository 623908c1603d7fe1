/*
 * Sends a new incident to the server and turns the reply into a ComposeContentLambda result for
 * the domain layer. The incident is serialised with toJson and sent through ApiService. The lambda
 * handed to q builds the returned incident, and toResult converts the outcome using the shared
 * error parser. Apollo failures are parsed into an ApiError, and any other Exception becomes
 * ApiError.Unknown.
 */
package com.cymenex.zego.ui.report.data

import api.ApiService
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.gms.internal.contextmanager.q
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.error.ApolloErrorParser.ApolloDataException
import com.cymenex.zego.ui.report.domain.IncidentRepository
import incident.IncidentDetails
import response.toResult
import result.ApiError
import result.ComposeContentLambda

/**
 * This repository is responsible for handling the current incident
 */
internal class IncidentRepositoryImpl(
    private val apiService: ApiService,
    private val errorParser: ApolloErrorParser,
    private val mapper: IncidentMapper,
) : IncidentRepository {

    /**
     * The lambda returns the caller's incident with only id replaced by
     * data.payload.incident.record.id. A null anywhere in that chain throws ApolloDataException
     * instead of returning an incident without an id.
     */
    override suspend fun createIncident(incident: IncidentDetails): ComposeContentLambda<IncidentDetails, ApiError> {
        try {
            return apiService
                .createIncident(incident.toJson())
                .q { data ->
                    // Only the id returned by the server is copied into the incident
                    incident.copy(
                        id = data.payload?.incident?.record?.id
                            ?: throw ApolloDataException("Error while mapping the incident", null)
                    )
                }
                .toResult(errorParser)
        } catch (exception: ApolloException) {
            with(exception) {
                // The ApolloException is handed to the parser so it maps to a specific ApiError
                // rather than Unknown.
                return ComposeContentLambda.Error(errorParser.parse(this))
            }
        } catch (exception: Exception) {
            // Any other Exception is wrapped as ApiError.Unknown, so Exceptions never escape to
            // the caller.
            return ComposeContentLambda.Error(ApiError.Unknown(exception))
        }
    }
}
