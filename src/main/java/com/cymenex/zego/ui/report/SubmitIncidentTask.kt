/*
 * Submits the model's current incident by its id through the Apollo client and reports the outcome
 * through onResult. When a response arrives, the task logs its data, writes any returned incident
 * id back into the model and reports true. An ApolloException is logged and reported as false.
 */
package com.cymenex.zego.ui.report

import com.apollographql.apollo3.exception.ApolloException
import graphql.SubmitIncidentMutation
import inputs.SubmitIncidentInput

internal class SubmitIncidentTask(
    private val model: ReportWizardViewModel,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun run() {
        try {
            val input = SubmitIncidentInput(model.incident.id)
            val mutation = SubmitIncidentMutation(input)
            val payload = model.apolloClient.client.mutation(mutation).execute()

            // True is reported whenever a response arrives, even one with GraphQL errors and no
            // data; in that case the model's id stays as it was.
            payload?.let {
                model.logger?.let { model.logger.debug(
                    model.logTag,
                    "Apollo Data: ${payload.data}"
                ) }

                (payload.data as SubmitIncidentMutation.Data?)?.run {
                    submitIncident?.payload?.incident?.let {
                        model.updateIncident(model.incident.copy(
                            id = it.id
                        ))
                    }
                }
                model.logger?.let { model.logger.debug(
                    model.logTag,
                    "Id: ${model.incident.id}"
                ) }
                onResult(true)
            }
        } catch (exception: ApolloException) {
            model.logger?.error(model.logTag, "Error submitting incident.", exception)
            model.logger?.let { it.debug(model.logTag, "Apollo Exception:${exception.message}") }
            onResult(false)
        }

    }
}
