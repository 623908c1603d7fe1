/*
 * Checks a newly chosen incident date against the start dates of the user's policies and, if the
 * date passes, sends it to the server as the incident's date. The outcome goes to onResult, false
 * for a rejected date or an ApolloException and true for any response. Only the date is sent; time
 * and time zone go as absent, and the model's incident is not changed here.
 */
package com.cymenex.zego.ui.report

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import graphql.UpdateIncidentMutation
import model.IncidentDetails
import org.threeten.bp.LocalDate
import policy.PoliciesResult

internal class UpdateIncidentDateTask(
    private val model: ReportWizardViewModel,
    private val incident: IncidentDetails,
    private val newDetails: IncidentDetails,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun run() {
        // A failed policy lookup yields an empty list, which makes the check below false, so the
        // update goes ahead.
        val incidentList = model.incidentRepository.getPolicies().let {
            when (it) {
                is PoliciesResult.Success -> it.policies
                is PoliciesResult.Failure -> emptyList()
            }
        }

        // Rejects an incident dated before the earliest policy start date.
        val newDate = newDetails.dateTime
        // The first start date after sorting is the earliest. A new date one day before it gives
        // true, the same day gives false because isBefore is strict, and a null dateTime gives
        // false.
        val sameDateAndBefore = incidentList.sortedBy {
            it.startDate
        }.map { it.startDate }.firstOrNull()?.let { lastIncidentDate ->
            newDate?.let {
                // Only the year, month and day of dateTime are compared, so the time of day plays
                // no part.
                LocalDate.of(
                    it.year,
                    it.month,
                    it.dayOfMonth
                ).isBefore(lastIncidentDate.toLocalDate())
            }
        } ?: false

        // A rejected date reports false without calling the server.
        if (sameDateAndBefore) {
            onResult(false)
            return
        }

        // The mutation sends the date parsed from newDetails.date, not dateTime, so the two fields
        // must agree. A parse failure is not an ApolloException, so it leaves run without calling
        // onResult.
        try {
            val payload =
                model.apolloClient.client.mutation(
                    UpdateIncidentMutation(
                        incident.id,
                        Optional.Present(
                            LocalDate.parse(newDetails.date)
                        ),
                        Optional.Absent,
                        Optional.Absent
                    )
                ).execute()

            payload?.let {
                model.logger?.let { model.logger.debug(
                    model.logTag,
                    "Apollo Data: ${payload.data}"
                ) }

                model.logger?.let { model.logger.debug(
                    model.logTag,
                    "Id: ${incident.date}"
                ) }

                onResult(true)
            }
        } catch (exception: ApolloException) {
            model.logger?.let { it.debug(model.logTag, "Apollo Exception:${exception.message}") }
            onResult(false)
        }
    }
}
