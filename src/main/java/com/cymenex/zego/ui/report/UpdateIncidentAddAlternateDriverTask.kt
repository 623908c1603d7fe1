/*
 * Sends an add-alternate-driver mutation for the model's incident and reports the outcome through
 * onResult. A response without GraphQL errors has its returned alternate driver written into the
 * model's driverContact before true is reported. A response with errors logs the mutation's error
 * message and reports false, and an ApolloException is logged and reported as false.
 */
package com.cymenex.zego.ui.report

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import graphql.AddAlternateDriverMutation
import model.DriverContact

internal class UpdateIncidentAddAlternateDriverTask(
    private val model: ReportWizardViewModel,
    private val driverName: String?,
    private val driverPhone: String?,
    private val onResult: (Boolean) -> Unit
) {

    suspend fun run() {
        try {
            // Optional.Absent leaves a null name or phone out of the request rather than sending
            // it as null.
            val mutation = AddAlternateDriverMutation(
                model.incident.id,
                if (driverName == null) Optional.Absent else Optional.Present(driverName),
                if (driverPhone == null) Optional.Absent else Optional.Present(driverPhone)
            )
            val payload = model.apolloClient.client.mutation(mutation).execute()

            payload?.let {
                // A null error list and an empty one both count as success.
                if (payload.errors.isNullOrEmpty()) {
                    model.logger?.let { model.logger.debug(
                        model.logTag,
                        "Apollo Data: ${payload.data}"
                    ) }

                    val data = payload.data as AddAlternateDriverMutation.Data?

                    data?.addAlternateDriver?.payload?.incident?.alternateDriver?.let {
                        // If the response has no alternate driver, the model keeps its earlier
                        // driverContact, yet true is still reported.
                        model.updateIncident(
                            model.incident.copy(
                                driverContact = DriverContact(
                                    it.name,
                                    it.phone,
                                    3
                                )
                            )
                        )
                    }

                    model.logger?.info(model.logTag, "Alternate Driver Response")
                    onResult(true)
                } else {
                    // When the payload has no error message, an empty string is logged instead.
                    val data = payload.data as AddAlternateDriverMutation.Data?

                    model.logger?.debug(
                        model.logTag,
                        data?.addAlternateDriver?.error?.message ?: ""
                    )
                    onResult(false)
                }
            }
        } catch (exception: ApolloException) {
            model.logger?.error(model.logTag, "Error adding alternative driver.", exception)
            model.logger?.let { it.debug(model.logTag, "Apollo Exception:${exception.message}") }
            onResult(false)
        }
    }
}
