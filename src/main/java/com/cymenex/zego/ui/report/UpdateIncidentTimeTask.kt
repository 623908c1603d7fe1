/*
 * Sends a new date, time and time zone for an incident through the client's updateIncidentTime
 * helper and reports the outcome through onResult. A response without GraphQL errors logs its data
 * and reports true, while a response with errors or an ApolloException reports false.
 */
package com.cymenex.zego.ui.report

import com.apollographql.apollo3.exception.ApolloException
import graphql.UpdateIncidentMutation
import model.IncidentDetails
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

internal class UpdateIncidentTimeTask(
    private val model: ReportWizardViewModel,
    private val incident: IncidentDetails,
    private val newDetails: IncidentDetails,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun run() {
        try {
            // The date and time strings are parsed here, before the call; a parse failure is not
            // an ApolloException, so it leaves run without calling onResult.
            val response = model.apolloClient.updateIncidentTime(
                    incident.id,
                LocalDate.parse(newDetails.date),
                LocalTime.parse(newDetails.time),
                    newDetails.timeZone
            )

            if (response.errors.isNullOrEmpty()) {
                model.logger?.let { model.logger.debug(
                    model.logTag,
                    "Apollo Data: ${response.data}"
                ) }

                (response.data as UpdateIncidentMutation.Data?)?.run {
                    // Runs only when the response returns an incident. The wizard's copy then
                    // takes the newly chosen time and time zone.
                    updateIncident?.payload?.incident?.let {
                        // The copy starts from the incident argument, not from model.incident, and
                        // updateIncident overwrites every field with it, so any changes made to
                        // the model since this task was built are replaced.
                        model.updateIncident(
                            incident.copy(
                                time = newDetails.time,
                                timeZone = newDetails.timeZone
                            )
                        )

                    }
                }

                model.logger?.let { model.logger.debug(
                    model.logTag,
                    "Id: ${incident.date}"
                ) }
                // True is reported even when no incident comes back, and in that case the model is
                // left unchanged.
                onResult(true)
            } else {
                onResult(false)
            }
        } catch (exception: ApolloException) {
            model.logger?.error(
                model.logTag, "Error updating incident time.",
                exception
            )
            model.logger?.let { it.debug(model.logTag, "Apollo Exception:${exception.message}") }
            onResult(false)
        }
    }
}
