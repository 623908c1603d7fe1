/*
 * Collects registration numbers from the model's use case, stores each one in the model's incident
 * on the model's dispatcher, and passes it to onResult as a UiMessage.
 */
package com.cymenex.zego.ui.report

import kotlinx.coroutines.withContext
import message.UiMessage

internal class GetRegistrationNumberTask(
    private val model: ReportWizardViewModel,
    private val onResult: (UiMessage) -> Unit
) {

    suspend fun run() {
        model.getRegistrationNumberUseCase.getRegistrationNumber()
            .collect { registrationNumber ->
                withContext(model.dispatcherProvider.dispatcher()) {
                    val incidentDetails = model.incident.copy(
                        registrationNumber = registrationNumber
                    )
                    model.updateIncident(incidentDetails)

                    // A null or blank number becomes UiMessage.Empty; for example "  " gives
                    // Empty, while "AB12" gives Text("AB12").
                    registrationNumber?.run {
                        if (isBlank()) onResult(UiMessage.Empty)
                        else onResult(UiMessage.Text(this))

                    } ?: onResult(UiMessage.Empty)
                }
            }
    }
}
