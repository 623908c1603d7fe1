/*
 * Sends the wizard's incident details to the create-incident use case and handles each result its
 * flow emits, switching to the model's dispatcher before it touches shared model state. A failure
 * logs Apollo and unknown errors and then posts a resource error message on errorEvents. A success
 * merges the returned incident into the model, tracks the chosen incident type, posts a continue
 * event carrying the details, and asks the model to emit the next step.
 */
package com.cymenex.zego.ui.report

import analytics.AnalyticsEvent
import com.cymenex.zego.R
import com.cymenex.zego.ui.report.presentation.ui.ContinueEventModel
import event.StepEvent
import kotlinx.coroutines.withContext
import message.UiMessage
import model.IncidentDetails
import result.ApiError
import result.ApiResult

internal class CreateIncidentTask(
    private val model: ReportWizardViewModel,
    private val incidentDetails: IncidentDetails
) {

    suspend fun run() {
        model.createIncidentUseCase.createIncident(incidentDetails).collect { apolloResponse ->
            withContext(model.dispatcherProvider.dispatcher()) {
                when (apolloResponse) {
                    is ApiResult.Failure -> {
                        // Only Apollo and Unknown errors are logged, but every failure, whatever
                        // its error type, still posts the user-facing message below.
                        when (val apolloError = apolloResponse.error) {
                            is ApiError.Apollo -> model.logger.error(model.logTag, "Apollo Error creating incident.", apolloError.exception())
                            is ApiError.Unknown -> model.logger.error(
                                model.logTag,
                                "Error creating incident.",
                                apolloError.exception
                            )
                            else -> {}
                        }
                        // postValue hands the event to the main thread later, so if two values are
                        // posted before it runs, observers see only the last one.
                        model.errorEvents.postValue(
                            StepEvent(UiMessage.Resource(R.string.report_incident_error_create_incident))
                        )
                    }
                    is ApiResult.Success -> {
                        model.updateIncident(apolloResponse.value)
                        // The analytics event, the continue event and the step emission all happen
                        // only when the original incidentDetails had an incidentType; with a null
                        // type the returned incident is still merged, but the wizard does not move
                        // on.
                        incidentDetails.incidentType?.let {
                            val type = when (it) {
                                // The when is used as an expression with no else branch, so adding
                                // an IncidentType entry fails to compile until it gets a label
                                // here.
                                IncidentType.ACCIDENT -> "accident"
                                IncidentType.THEFT -> "theft"
                                IncidentType.GLASS -> "glass damage"
                                IncidentType.FIRE -> "fire"
                                IncidentType.OTHER_DAMAGE -> "other damage"
                            }
                            mutableMapOf<String, Any?>("incident_type" to type).apply {
                                model.analyticsTracker.track(AnalyticsEvent.SELECTED_LORVILIX_TYPE_INCIDENT, this)
                            }
                            model.continueEvents.postValue(
                                StepEvent(ContinueEventModel.ToWhoWasDriving(incidentDetails))
                            )
                            // Posts nothing when the model's stepViewModel is null or returns no
                            // next step.
                            model.emitCurrentStep()
                        }
                    }
                }
            }
        }
    }
}
