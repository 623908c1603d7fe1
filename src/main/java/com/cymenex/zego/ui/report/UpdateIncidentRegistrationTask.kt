/*
 * Writes a new registration number into the model's incident, sends it to the server with the
 * incident's id, and then replaces it with the number the server returns. onResult gets true for
 * any response and false for an ApolloException, which is also logged.
 */
package com.cymenex.zego.ui.report

import com.apollographql.apollo3.exception.ApolloException
import graphql.UpdateIncidentVehicleMutation
import inputs.UpdateIncidentVehicleInput
import model.IncidentDetails

internal class UpdateIncidentRegistrationTask(
    private val model: ReportWizardViewModel,
    private val incident: IncidentDetails,
    private val onResult: (Boolean) -> Unit
) {

    suspend fun run() {
        try {
            // The local update happens before the request, so the model keeps the new number even
            // if the mutation throws and false is reported.
            model.updateIncident(model.incident.copy(
                registrationNumber = incident.registrationNumber
            ))
            val registrationInputUpdate =
                UpdateIncidentVehicleMutation(UpdateIncidentVehicleInput(
                    model.incident.id,
                    incident.registrationNumber
                ))
            val payload = model.apolloClient.client.mutation(registrationInputUpdate).execute()

            payload?.let {
                model.logger?.let { model.logger.debug(
                    model.logTag,
                    "Apollo Data: ${payload.data}"
                ) }
                (payload.data as UpdateIncidentVehicleMutation.Data?)?.run {
                    // When the response has a vehicle, its registration number overrides the local
                    // one; a null number there clears it, because updateIncident copies the value
                    // as it is.
                    updateIncidentVehicle?.incident?.vehicle?.let {
                        model.updateIncident(
                            model.incident.copy(
                                registrationNumber = it.registrationNumber
                            )
                        )
                    }
                }

                model.logger?.let { model.logger.debug(
                    model.logTag,
                    "Id: ${model.incident.registrationNumber}"
                ) }
                // True is reported for any response, including one that carries GraphQL errors.
                onResult(true)
            }

        } catch (exception: ApolloException) {
            model.logger?.error(
                model.logTag,
                "Error updating vehicle",
                exception
            )
            model.logger?.let { it.debug(model.logTag, "Apollo Exception:${exception.message}") }
            onResult(false)
        }
    }
}
